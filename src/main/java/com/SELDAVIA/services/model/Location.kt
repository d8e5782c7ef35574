/*
 * Serializable place-and-time record; every property is nullable, so JSON nulls decode, and
 * coordinates stay strings.
 */
package com.SELDAVIA.services.model

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val country: String?,
    val lat: String?,
    val localtime: String?,
    val localtimeEpoch: Int?,
    val lon: String?,
    val name: String?,
    val region: String?,
    val timezoneId: String?,
    val utcOffset: String?
)
