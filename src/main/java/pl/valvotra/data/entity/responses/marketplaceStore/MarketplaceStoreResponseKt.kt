/*
 * Starts the mapping chain: turns a parsed store into MarketplaceStoreMainInfo, converting details
 * and, through them, the address.
 */
@file:JvmName("MarketplaceStoreResponseKt")

package pl.valvotra.data.entity.responses.marketplaceStore

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo

fun MarketplaceStoreResponse.toMarketplaceStoreMainInfo() = MarketplaceStoreMainInfo(
    id = id,
    name = name,
    details = details.toMarketplaceStoreDetails(),
    internal = internal,
)
