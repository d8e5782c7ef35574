/*
 * Serializable record that nests nullable current, location and request records.
 */
package com.SELDAVIA.services.model

import kotlinx.serialization.Serializable

@Serializable
data class Weather(
    val current: Current?,
    val location: Location?,
    val request: Request?
)
