/*
 * Serializable record of three non-null Double fields, encoded through kotlinx.serialization.
 */
package com.SELDAVIA.services.model

import kotlinx.serialization.Serializable

@Serializable
data class Eur(
    val chf: Double,
    val tryX: Double,
    val usd: Double
)
