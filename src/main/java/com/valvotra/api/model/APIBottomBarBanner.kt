/*
 * Pairs marketing-bar content with a showDuration that may be null.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APIBottomBarBanner(
    @Json(name = "content") val content: APICmsMarketingBar,
    @Json(name = "showDuration") val showDuration: Int?
)
