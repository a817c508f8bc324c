/*
 * Finishes card entry by navigating back through the view model's checkout navigator with the card
 * packed as a navigation result. Masked number, expiry month and year and brand image come from
 * the SDK payment method, its value field becomes the token, and the holder name is passed in by
 * the caller.
 */
package app.core

import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.checkout.common.PaymentCardDataNavResult
import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod

suspend fun submitCardDataCoroutine(
    viewModel: ResumePlayback,
    cardPaymentMethod: CardPaymentMethod,
    cardHolderName: String
) {
    viewModel.moduleNavigator.navigateBack(
        NavigationResult(
            navData = PaymentCardDataNavResult(
                paymentCardData = PaymentExtraData.CardData(
                    cardNumberMasked = cardPaymentMethod.cardNumberMasked,
                    cardExpirationYear = cardPaymentMethod.cardExpirationYear,
                    cardExpirationMonth = cardPaymentMethod.cardExpirationMonth,
                    token = cardPaymentMethod.value,
                    cardHolderName = cardHolderName,
                    brandImageUrl = cardPaymentMethod.brandImageUrl
                )
            )
        )
    )
}
