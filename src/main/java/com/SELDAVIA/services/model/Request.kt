/*
 * Serializable record of four nullable strings: language, query, type, unit.
 */
package com.SELDAVIA.services.model

import kotlinx.serialization.Serializable

@Serializable
data class Request(
    val language: String?,
    val query: String?,
    val type: String?,
    val unit: String?
)
