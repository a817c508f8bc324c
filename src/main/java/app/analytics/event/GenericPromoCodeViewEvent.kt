/*
 * Holds a coupon string and its optional name as an AddGiftCardContinuation.
 */
package app.analytics.event

import app.value.AddGiftCardContinuation

data class GenericPromoCodeViewEvent(
    val coupon: String,
    val couponName: String?
) : AddGiftCardContinuation
