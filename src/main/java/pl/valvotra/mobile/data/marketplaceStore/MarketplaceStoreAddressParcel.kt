/*
 * Store address as five non-null strings, made Parcelable through @Parcelize-generated
 * serialization.
 */
package pl.valvotra.mobile.data.marketplaceStore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketplaceStoreAddressParcel(
    val country: String,
    val city: String,
    val zipCode: String,
    val street1: String,
    val street2: String
) : Parcelable
