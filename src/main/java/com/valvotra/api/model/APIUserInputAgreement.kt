package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * An agreement as the user answered it.
 */
data class APIUserInputAgreement(
    @Json(name = "agreementId") val agreementId: APIAgreementId,
    @Json(name = "accepted") val accepted: Boolean
)
