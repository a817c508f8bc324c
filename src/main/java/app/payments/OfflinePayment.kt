/*
 * Offline payment details holding the new order response, payment method and checkout response as
 * plain data-class values.
 */
package app.payments

import deliveryoptions.CheckoutResponse
import deliveryoptions.NewOrderResponse
import deliveryoptions.PaymentMethod

data class OfflinePayment(
    override val newOrderResponse: NewOrderResponse,
    override val paymentMethodCode: PaymentMethod,
    override val checkoutResponse: CheckoutResponse,
) : PaymentDetailsResult()
