package com.valvotra.api.model

import json.JsonName

data class APICartDeliveryCostInfo(
    @JsonName("price") val price: APIMoney,
    @JsonName("priceLabelType") val priceLabelType: APIPriceLabelType,
)
