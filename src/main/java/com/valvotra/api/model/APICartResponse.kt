package com.valvotra.api.model

import json.JsonName

/**
 * The non-nullable cartId, cartQuantity and storeCarts must always be present. priceCart, the
 * three CMS pages and campaigns may be null, and campaigns may be either null or an empty list.
 */
data class APICartResponse(
    @JsonName("cartId") val cartId: APICartId,
    @JsonName("priceCart") val priceCart: APIPriceCart?,
    @JsonName("cartQuantity") val cartQuantity: APICartQuantity,
    @JsonName("storeCarts") val storeCarts: List<APIStoreCarts>,
    @JsonName("mainCmsPage") val mainCmsPage: APICmsSimplePageResponse?,
    @JsonName("emptyCartCmsPage") val emptyCartCmsPage: APICmsSimplePageResponse?,
    @JsonName("addToCartSuccessCmsPage") val addToCartSuccessCmsPage: APICmsSimplePageResponse?,
    @JsonName("campaigns") val campaigns: List<APICampaign>?,
)
