package com.valvotra.api.model

import yd0.j_2

/**
 * showDuration is nullable, so callers must handle a banner that has no duration given.
 */
data class APIBottomBarBanner(
    @j_2(name = "content") val content: APICmsMarketingBar,
    @j_2(name = "showDuration") val showDuration: Int?
)
