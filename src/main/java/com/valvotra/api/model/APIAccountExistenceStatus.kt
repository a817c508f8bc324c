package com.valvotra.api.model

/**
 * Wraps the answer of the account check: true while the e-mail is free to register.
 */
data class APIAccountExistenceStatus(
    val value: Boolean
)
