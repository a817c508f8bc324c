@file:JvmName("MarketplaceStoreMainInfoParcelKt")

package pl.valvotra.mobile.data.marketplaceStore

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo

/**
 * The domain flag internal maps to the parcel field internal; details are converted recursively down
 * to the address.
 */
fun MarketplaceStoreMainInfo.toMarketplaceStoreMainInfoParcel(): MarketplaceStoreMainInfoParcel =
    MarketplaceStoreMainInfoParcel(
        id = this.id,
        name = this.name,
        details = this.details.toMarketplaceStoreDetailsParcel(),
        internal = this.internal
    )

/**
 * Reverses the mapping above, writing internal back to the domain flag, so a parcel round trip yields
 * an equal domain object.
 */
fun MarketplaceStoreMainInfoParcel.toMarketplaceStoreMainInfo(): MarketplaceStoreMainInfo =
    MarketplaceStoreMainInfo(
        id = this.id,
        name = this.name,
        details = this.details.toMarketplaceStoreDetails(),
        internal = this.internal
    )
