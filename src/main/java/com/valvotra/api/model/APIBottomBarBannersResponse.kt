/*
 * Pairs a list of bottom-bar banners with a list of target-screen enum values.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APIBottomBarBannersResponse(
    @Json(name = "banners") val banners: List<APIBottomBarBanner>,
    @Json(name = "targetScreens") val targetScreens: List<APIBottomBarBannerTargetScreen>
)
