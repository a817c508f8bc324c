/*
 * Parcelable store summary nesting the details parcel, which in turn nests the address parcel.
 */
package pl.valvotra.mobile.data.marketplaceStore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketplaceStoreMainInfoParcel(
    val id: String,
    val name: String,
    val details: MarketplaceStoreDetailsParcel,
    val internal: Boolean
) : Parcelable
