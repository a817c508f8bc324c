/*
 * Card record with a number, a token and an optional brand image URL, parcelable for passing
 * between Android components.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCard(
    val cardNumber: String,
    val token: String,
    val brandImageUrl: String?,
) : Parcelable
