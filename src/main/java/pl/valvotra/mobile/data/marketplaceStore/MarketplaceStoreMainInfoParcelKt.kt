@file:JvmName("MarketplaceStoreMainInfoParcelKt")

package pl.valvotra.mobile.data.marketplaceStore

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo

/**
 * The domain isInternal maps to the parcel field internal; details are converted recursively down
 * to the address.
 */
fun MarketplaceStoreMainInfo.toMarketplaceStoreMainInfoParcel(): MarketplaceStoreMainInfoParcel =
    MarketplaceStoreMainInfoParcel(
        id = this.id,
        name = this.name,
        details = this.details.toMarketplaceStoreDetailsParcel(),
        internal = this.isInternal
    )

/**
 * Reverses the mapping above, writing internal back to isInternal, so a parcel round trip yields
 * an equal domain object.
 */
fun MarketplaceStoreMainInfoParcel.toMarketplaceStoreMainInfo(): MarketplaceStoreMainInfo =
    MarketplaceStoreMainInfo(
        id = this.id,
        name = this.name,
        details = this.details.toMarketplaceStoreDetails(),
        isInternal = this.internal
    )
