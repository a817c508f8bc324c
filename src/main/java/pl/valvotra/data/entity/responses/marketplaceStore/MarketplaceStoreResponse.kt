/*
 * Top-level store record parsed from JSON; its details in turn hold the address.
 */
package pl.valvotra.data.entity.responses.marketplaceStore

data class MarketplaceStoreResponse(
    val id: String,
    val name: String,
    val details: MarketplaceStoreDetailsResponse,
    val internal: Boolean,
)
