/*
 * Serializable pairing of a date string with an Eur value.
 */
package com.SELDAVIA.services.model

import kotlinx.serialization.Serializable

@Serializable
data class Currency(
    val date: String,
    val eur: Eur
)
