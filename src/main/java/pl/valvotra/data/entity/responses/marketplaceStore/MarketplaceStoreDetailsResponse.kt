/*
 * Holds a store's details as parsed by Moshi, mapping snake_case keys; return and privacy policy
 * texts may be null.
 */
package pl.valvotra.data.entity.responses.marketplaceStore

import com.squareup.moshi.Json

data class MarketplaceStoreDetailsResponse(
    val address: MarketplaceStoreAddressResponse,
    @Json(name = "tax_number")
    val taxNumber: String,
    @Json(name = "return_policy")
    val returnPolicy: String?,
    @Json(name = "privacy_policy")
    val privacyPolicy: String?,
)
