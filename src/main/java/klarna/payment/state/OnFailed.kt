/*
 * KlarnaPaymentResult case for a failure, with its BannerState source.
 */
package klarna.payment.state

data class OnFailed(val failedSource: BannerState) : KlarnaPaymentResult()
