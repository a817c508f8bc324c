/*
 * Event that wraps the card payment method reported once a card has been added.
 */
package app.core

import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod

data class OnCardAdded(val cardPaymentMethod: CardPaymentMethod) : AbstractComponent()
