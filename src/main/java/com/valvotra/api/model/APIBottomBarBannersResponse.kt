package com.valvotra.api.model

import yd0.j_2

/**
 * The target screens are a list separate from the banners, not paired with each banner.
 */
data class APIBottomBarBannersResponse(
    @j_2(name = "banners") val banners: List<APIBottomBarBanner>,
    @j_2(name = "targetScreens") val targetScreens: List<APIBottomBarBannerTargetScreen>
)
