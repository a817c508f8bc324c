/*
 * Moshi model for a benefits payload: a title, an optional image, a list of benefits, a learn-more
 * deeplink and terms text.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APIBenefitsResponse(
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: APIMediaImageLink?,
    @Json(name = "benefits") val benefits: List<APIBenefit>,
    @Json(name = "learnMoreDeeplink") val learnMoreDeeplink: APIDeeplink,
    @Json(name = "termsAndConditions") val termsAndConditions: String
)
