/*
 * Groups a store's address and tax number with its optional return and privacy policy texts.
 */
package pl.valvotra.domain.model.marketplaceStore

data class MarketplaceStoreDetails(
    val address: MarketplaceStoreAddress,
    val taxNumber: String,
    val returnPolicy: String?,
    val privacyPolicy: String?
)
