/*
 * Checks that the Weather and Currency models decode sample JSON and encode it back to exactly the
 * same text. It also checks that a currency payload missing a rate is rejected.
 */
package com.SELDAVIA.services.model

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ModelsTest {
    @Test
    fun payloadsDecodeAndEncodeBack() {
        // The round trip compares whole strings, so the keys must appear in the order the encoder
        // writes them. The explicit null for weatherIcons must also survive encoding.
        val weather = """{"current":{"cloudcover":25,"feelslike":3,"humidity":81,"isDay":"yes","observationTime":"08:15 AM",""" +
            """"precip":0.1,"pressure":1012,"temperature":5,"uvIndex":1,"visibility":10,"weatherCode":116,""" +
            """"weatherDescriptions":["Partly cloudy"],"weatherIcons":null,"windDegree":240,"windDir":"WSW","windSpeed":13},""" +
            """"location":{"country":"Greece","lat":"37.98","localtime":"2026-12-16 10:15","localtimeEpoch":1797416100,""" +
            """"lon":"23.73","name":"Athens","region":"Attica","timezoneId":"Europe/Athens","utcOffset":"2.0"},""" +
            """"request":{"language":"en","query":"Athens, Greece","type":"City","unit":"m"}}"""
        val decoded = Json.decodeFromString<Weather>(weather)
        assertEquals("Athens", decoded.location?.name)
        assertEquals(weather, Json.encodeToString(decoded))

        val currency = """{"date":"2026-12-16","eur":{"chf":0.94,"tryX":36.5,"usd":1.05}}"""
        val rates = Json.decodeFromString<Currency>(currency)
        // A delta of 0.0 demands the exact decoded value.
        assertEquals(36.5, rates.eur.tryX, 0.0)
        assertEquals(currency, Json.encodeToString(rates))
    }

    @Test
    fun currencyMissingARateFails() {
        assertThrows(SerializationException::class.java) {
            // The tryX rate is absent here, which decoding is expected to reject with
            // SerializationException.
            Json.decodeFromString<Currency>("""{"date":"2026-12-16","eur":{"chf":0.94,"usd":1.05}}""")
        }
    }
}
