package klarna.payment.state

/**
 * What a Klarna payment ends with: success, failure or an SDK error.
 */
sealed class KlarnaPaymentResult
