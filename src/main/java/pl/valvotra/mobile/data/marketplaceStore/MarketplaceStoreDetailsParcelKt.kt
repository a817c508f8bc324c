/*
 * Converts store details in both directions between domain and Parcelable forms, handing the
 * nested address to the address converters and copying the other fields directly.
 */
@file:JvmName("MarketplaceStoreDetailsParcelKt")

package pl.valvotra.mobile.data.marketplaceStore

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreDetails

/**
 * Nullable policy texts pass through unchanged, so a null stays null in the parcel.
 */
fun MarketplaceStoreDetails.toMarketplaceStoreDetailsParcel(): MarketplaceStoreDetailsParcel =
    MarketplaceStoreDetailsParcel(
        address = this.address.toMarketplaceStoreAddressParcel(),
        taxNumber = this.taxNumber,
        returnPolicy = this.returnPolicy,
        privacyPolicy = this.privacyPolicy
    )

fun MarketplaceStoreDetailsParcel.toMarketplaceStoreDetails(): MarketplaceStoreDetails =
    MarketplaceStoreDetails(
        address = this.address.toMarketplaceStoreAddress(),
        taxNumber = this.taxNumber,
        returnPolicy = this.returnPolicy,
        privacyPolicy = this.privacyPolicy
    )
