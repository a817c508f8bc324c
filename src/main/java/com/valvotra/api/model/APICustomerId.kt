package com.valvotra.api.model

/**
 * Wraps the customer's number; it is written as the plain number.
 */
data class APICustomerId(
    val value: Int
)
