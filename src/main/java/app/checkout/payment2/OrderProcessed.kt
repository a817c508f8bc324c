/*
 * Checkout action pairing a processed payment with its processing result.
 */
package app.checkout.payment2

import processing.PaymentProcessingResult
import processing.ProcessedPayment

data class OrderProcessed(
    val processedPayment: ProcessedPayment,
    val paymentResult: PaymentProcessingResult,
) : CheckoutAction()
