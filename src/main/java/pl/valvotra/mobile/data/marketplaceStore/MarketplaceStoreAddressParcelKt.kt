/*
 * Converts store addresses in both directions between the domain model and its Parcelable copy;
 * @file:JvmName fixes the Java class name that holds these functions.
 */
@file:JvmName("MarketplaceStoreAddressParcelKt")

package pl.valvotra.mobile.data.marketplaceStore

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreAddress

/**
 * Copies all five fields by name, so a round trip keeps every value.
 */
fun MarketplaceStoreAddress.toMarketplaceStoreAddressParcel(): MarketplaceStoreAddressParcel =
    MarketplaceStoreAddressParcel(
        country = this.country,
        city = this.city,
        zipCode = this.zipCode,
        street1 = this.street1,
        street2 = this.street2
    )

fun MarketplaceStoreAddressParcel.toMarketplaceStoreAddress(): MarketplaceStoreAddress =
    MarketplaceStoreAddress(
        country = this.country,
        city = this.city,
        zipCode = this.zipCode,
        street1 = this.street1,
        street2 = this.street2
    )
