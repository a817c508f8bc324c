package com.valvotra.api.model

import yd0.j_2

/**
 * Only image may be absent from the payload; every other field is required, and the learn-more
 * link is a structured deeplink rather than a plain string.
 */
data class APIBenefitsResponse(
    @j_2(name = "title") val title: String,
    @j_2(name = "image") val image: APIMediaImageLink?,
    @j_2(name = "benefits") val benefits: List<APIBenefit>,
    @j_2(name = "learnMoreDeeplink") val learnMoreDeeplink: APIDeeplink,
    @j_2(name = "termsAndConditions") val termsAndConditions: String
)
