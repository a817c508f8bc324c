/*
 * A data-free AddGiftCardContinuation value; equality and hashing never differ between instances.
 */
package app.analytics.event

import app.value.AddGiftCardContinuation

data class GenericCheckoutChangePaymentEvent(
    val _doNotUse: Unit = Unit
) : AddGiftCardContinuation
