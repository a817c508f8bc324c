package com.valvotra.api.model

import yd0.j_2

/**
 * The wire name, the enum constant and value are identical strings, so renaming one alone breaks
 * mapping.
 */
enum class APIBottomBarBannerTargetScreen(val value: String) {
    @j_2(name = "HOME")
    HOME("HOME"),

    @j_2(name = "SEARCH")
    SEARCH("SEARCH"),

    @j_2(name = "FAVOURITES")
    FAVOURITES("FAVOURITES"),

    @j_2(name = "UNKNOWN_TYPE")
    UNKNOWN_TYPE("UNKNOWN_TYPE")
}
