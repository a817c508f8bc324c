/*
 * Typed wrapper around a single sales place identifier string.
 */
package com.valvotra.api.model

data class APISalesPlaceId(
    val value: String
)
