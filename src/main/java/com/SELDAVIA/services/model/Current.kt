/*
 * Weather reading for the current moment. Every property is nullable, so JSON nulls decode without
 * error, and the lists may be null rather than empty.
 */
package com.SELDAVIA.services.model

import kotlinx.serialization.Serializable

@Serializable
data class Current(
    val cloudcover: Int?,
    val feelslike: Int?,
    val humidity: Int?,
    val isDay: String?,
    val observationTime: String?,
    val precip: Double?,
    val pressure: Int?,
    val temperature: Int?,
    val uvIndex: Int?,
    val visibility: Int?,
    val weatherCode: Int?,
    val weatherDescriptions: List<String>?,
    val weatherIcons: List<String>?,
    val windDegree: Int?,
    val windDir: String?,
    val windSpeed: Int?
)
