/*
 * Converts the outcome of a payment provider flow into the payment request sent with the order, or
 * null when no usable token exists. Card results become a card request with a token and options.
 * BLIK, Google Pay and Klarna results all become token requests, which differ only in where the
 * token comes from.
 */
package app.checkout.payment2

import app.koin.modules.GooglePayClient
import app.payments.BlikResult
import app.payments.GooglePayResult
import app.payments.KlarnaResult
import com.valvotra.modivoapp.feature.checkout.summary.model.CardResult
import deliveryoptions.CardPayment
import deliveryoptions.CardPaymentRequest
import deliveryoptions.PaymentToken
import deliveryoptions.TokenPayment
import deliveryoptions.TokenPaymentRequest
import paymentrequest.PaymentRequest
import processing.PaymentProcessingResult

internal class PaymentResultMapper(private val googlePayService: GooglePayClient) {

    /**
     * A null input, or any result type not matched below, falls to the else branch and yields
     * null.
     */
    fun mapPaymentResult(paymentProcessingResult: PaymentProcessingResult?): PaymentRequest? {
        return when (paymentProcessingResult) {
            is CardResult -> CardPaymentRequest(
                cardPayment = CardPayment(
                    token = PaymentToken(value = paymentProcessingResult.cardData.token), paymentOptions = paymentProcessingResult.cardData.details
                )
            )

            is BlikResult -> TokenPaymentRequest(
                underlying = TokenPayment(
                    token = PaymentToken(value = paymentProcessingResult.blikCode)
                )
            )

            is GooglePayResult -> {
                // The result is null when there is no payment data, or when the Google Pay client
                // extracts no token from it.
                paymentProcessingResult.paymentData?.let {
                    googlePayService.extractToken(it)?.let { googlePayToken ->
                        TokenPaymentRequest(
                            underlying = TokenPayment(
                                token = PaymentToken(value = googlePayToken.googlePayToken)
                            )
                        )
                    }
                }
            }

            is KlarnaResult -> {
                // A missing Klarna auth token also yields null instead of a request.
                paymentProcessingResult.authToken?.let {
                    TokenPaymentRequest(
                        underlying = TokenPayment(
                            token = PaymentToken(value = it)
                        )
                    )
                }
            }

            else -> {
                null
            }
        }
    }
}
