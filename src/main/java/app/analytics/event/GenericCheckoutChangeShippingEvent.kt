/*
 * A field-less AddGiftCardContinuation marker; all instances are equal and hash alike.
 */
package app.analytics.event

import app.value.AddGiftCardContinuation

data class GenericCheckoutChangeShippingEvent(
    val _doNotUse: Unit = Unit
) : AddGiftCardContinuation
