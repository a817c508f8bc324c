package com.valvotra.api.model

import yd0.j_2

/**
 * Campaigns are grouped by placement; only the thank-you page list exists here.
 */
data class APICampaignConfigResponse(
    @j_2(name = "thankYouPage") val thankYouPage: List<APICampaign>
)
