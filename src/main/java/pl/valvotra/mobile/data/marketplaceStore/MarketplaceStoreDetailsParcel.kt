/*
 * Parcelable store details nesting an address parcel; only the two policy texts are nullable.
 */
package pl.valvotra.mobile.data.marketplaceStore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketplaceStoreDetailsParcel(
    val address: MarketplaceStoreAddressParcel,
    val taxNumber: String,
    val returnPolicy: String?,
    val privacyPolicy: String?
) : Parcelable
