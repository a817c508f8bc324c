package com.valvotra.api.model

import Vp.k_2

/**
 * Request body for account removal; reason may be null.
 */
data class APIRemoveAccountRequest(
    @k_2(name = "reason")
    val reason: String?
)
