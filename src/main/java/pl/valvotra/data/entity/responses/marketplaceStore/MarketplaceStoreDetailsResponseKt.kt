/*
 * Builds the domain MarketplaceStoreDetails, converting the nested address through
 * toMarketplaceStoreAddress and passing the tax number and both nullable policies through as they
 * are.
 */
@file:JvmName("MarketplaceStoreDetailsResponseKt")

package pl.valvotra.data.entity.responses.marketplaceStore

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreDetails

fun MarketplaceStoreDetailsResponse.toMarketplaceStoreDetails() = MarketplaceStoreDetails(
    address = address.toMarketplaceStoreAddress(),
    taxNumber = taxNumber,
    returnPolicy = returnPolicy,
    privacyPolicy = privacyPolicy,
)
