/*
 * Holds a store address parsed by Moshi; the postal code arrives under the JSON key zip_code.
 */
package pl.valvotra.data.entity.responses.marketplaceStore

import com.squareup.moshi.Json

data class MarketplaceStoreAddressResponse(
    val country: String,
    val city: String,
    @Json(name = "zip_code")
    val zipCode: String,
    val street1: String,
    val street2: String,
)
