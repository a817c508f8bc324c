/*
 * Payment details for a web-view payment, holding the payment method, new order response and
 * checkout response as plain data-class values.
 */
package app.payments

import deliveryoptions.CheckoutResponse
import deliveryoptions.NewOrderResponse
import deliveryoptions.PaymentMethod

data class WebViewPayment(
    override val paymentMethodCode: PaymentMethod,
    override val newOrderResponse: NewOrderResponse,
    override val checkoutResponse: CheckoutResponse,
) : PaymentDetailsResult()
