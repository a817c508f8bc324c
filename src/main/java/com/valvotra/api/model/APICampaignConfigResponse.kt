/*
 * Wraps the list of campaigns read from the JSON key thankYouPage.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APICampaignConfigResponse(
    @Json(name = "thankYouPage") val thankYouPage: List<APICampaign>
)
