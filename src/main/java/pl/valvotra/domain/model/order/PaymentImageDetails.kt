/*
 * Pairs a payment method code with its image URL, and is Parcelable so it can be written to an
 * Android Parcel.
 */
package pl.valvotra.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentImageDetails(
    val code: String,
    val url: String
) : Parcelable
