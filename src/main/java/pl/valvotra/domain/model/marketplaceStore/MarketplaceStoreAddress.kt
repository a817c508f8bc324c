/*
 * Holds a store's postal address as five non-null strings.
 */
package pl.valvotra.domain.model.marketplaceStore

data class MarketplaceStoreAddress(
    val country: String,
    val city: String,
    val zipCode: String,
    val street1: String,
    val street2: String
)
