package com.valvotra.api.model

import yd0.j_2

/**
 * A campaign is just an identifier plus a display title.
 */
data class APICampaign(
    @j_2(name = "campaignId") val campaignId: String,
    @j_2(name = "title") val title: String
)
