/*
 * Converts a parsed address into the domain MarketplaceStoreAddress, copying all five fields
 * unchanged; toMarketplaceStoreDetails calls it for the nested address.
 */
@file:JvmName("MarketplaceStoreAddressResponseKt")

package pl.valvotra.data.entity.responses.marketplaceStore

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreAddress

fun MarketplaceStoreAddressResponse.toMarketplaceStoreAddress() = MarketplaceStoreAddress(
    country = country,
    city = city,
    zipCode = zipCode,
    street1 = street1,
    street2 = street2,
)
