/*
 * Moshi-mapped model of a whole cart response. The cart id, quantity and per-store carts are
 * required. Pricing, the three CMS pages and campaigns are nullable.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Callers must null-check priceCart and campaigns, while storeCarts is non-null but may be empty.
 */
data class APICartResponse(
    @Json(name = "cartId") val cartId: APICartId,
    @Json(name = "priceCart") val priceCart: APIPriceCart?,
    @Json(name = "cartQuantity") val cartQuantity: APICartQuantity,
    @Json(name = "storeCarts") val storeCarts: List<APIStoreCarts>,
    @Json(name = "mainCmsPage") val mainCmsPage: APICmsSimplePageResponse?,
    @Json(name = "emptyCartCmsPage") val emptyCartCmsPage: APICmsSimplePageResponse?,
    @Json(name = "addToCartSuccessCmsPage") val addToCartSuccessCmsPage: APICmsSimplePageResponse?,
    @Json(name = "campaigns") val campaigns: List<APICampaign>?,
)
