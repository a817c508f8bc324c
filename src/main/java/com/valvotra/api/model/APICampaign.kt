/*
 * A campaign with a campaignId and a title, both non-null strings.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APICampaign(
    @Json(name = "campaignId") val campaignId: String,
    @Json(name = "title") val title: String
)
