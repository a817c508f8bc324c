/*
 * Successful KlarnaPaymentResult case that holds the authToken string.
 */
package klarna.payment.state

data class OnSuccess(val authToken: String) : KlarnaPaymentResult()
