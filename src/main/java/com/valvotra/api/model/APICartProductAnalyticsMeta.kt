package com.valvotra.api.model

import json.JsonName

/**
 * Category ids and names come as two separate lists, and nothing here requires them to match in
 * length or order.
 */
data class APICartProductAnalyticsMeta(
    @JsonName("categoryIds") val categoryIds: List<APICategoryId>,
    @JsonName("categoryNames") val categoryNames: List<APICategoryName>,
    @JsonName("manufacturerCode") val manufacturerCode: String,
)
