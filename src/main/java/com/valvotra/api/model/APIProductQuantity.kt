package com.valvotra.api.model

/**
 * Wraps a product quantity; it is written as the plain number.
 */
data class APIProductQuantity(
    val value: Long
)
