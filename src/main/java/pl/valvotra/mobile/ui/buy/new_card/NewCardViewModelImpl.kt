/*
 * Implements the new-card view model on top of the card SDK. tokenizeCard starts the SDK request
 * for a valid card and raises loading; the SDK then answers through cardCallback, which clears
 * loading and publishes either the saved card or an error kind for the screen. posId has to be set
 * through with before tokenizing, since its current value is sent with the request.
 */
package pl.valvotra.mobile.ui.buy.new_card

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.payu.android.front.sdk.payment_add_card_module.service.CardServiceTokenizer
import com.payu.android.front.sdk.payment_add_card_module.service.Error
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardCallback
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import pl.valvotra.mobile.ui.buy.checkout.PayuCardError
import pl.valvotra.mobile.ui.buy.checkout.data.CheckoutPayuError
import pl.valvotra.mobile.ui.buy.checkout.data.CheckoutStaticError
import pl.valvotra.mobile.ui.buy.checkout.toDisplayText
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import timber.log.Timber

class NewCardViewModelImpl : NewCardViewModel() {

    private var posId: String? = null

    override val cardCallback: NewCardCallback
        get() = object : NewCardCallback {
            override fun onSuccess(cardPaymentMethod: CardPaymentMethod?) {
                Timber.d("onSuccess %s", cardPaymentMethod?.cardNumberMasked)
                loading.value = false

                // A null result only clears loading and emits no event.
                cardPaymentMethod?.let { cardEvent.value = LiveDataEvent(it) }
            }

            override fun onError(error: Error?) {
                loading.value = false
                // Only SERVICE_NOT_AVAILABLE and TIMEOUT count as connection problems; any other
                // literal, or a null error, falls to COMMON.
                val payuError = when (error?.errorLiteral) {
                    "SERVICE_NOT_AVAILABLE" -> CheckoutPayuError.CONNECTION
                    "TIMEOUT" -> CheckoutPayuError.CONNECTION
                    else -> CheckoutPayuError.COMMON
                }
                when (payuError) {
                    // Unexpected failures are reported to Crashlytics and to Sentry as a warning
                    // tagged with the SDK and operation, with the code and literal attached when
                    // present.
                    CheckoutPayuError.COMMON -> {
                        val errorMsg = PayuCardError.create(error?.toDisplayText())
                        FirebaseCrashlytics.getInstance().recordException(errorMsg)
                        val sentryEvent = SentryEvent(errorMsg)
                        sentryEvent.level = SentryLevel.WARNING
                        sentryEvent.setTag("ERROR_TYPE", "sdk_payu")
                        sentryEvent.setTag("OPERATION_NAME", "payu_card")
                        error?.let { sentryEvent.setExtra("ERROR_CODE", it.errorCode) }
                        error?.errorLiteral?.let { sentryEvent.setExtra("ERROR_LITERAL", it) }
                        Sentry.captureEvent(sentryEvent)
                        Timber.e(errorMsg)
                        errorEvent.value = LiveDataEvent(CheckoutStaticError.COMMON)
                    }
                    CheckoutPayuError.CONNECTION -> {
                        // Connection failures are shown to the user but not reported.
                        errorEvent.value = LiveDataEvent(CheckoutStaticError.PAYU_CONNECTION)
                    }
                    else -> Unit
                }
            }
        }

    override fun tokenizeCard(cardServiceTokenizer: CardServiceTokenizer) {
        // An invalid card returns without touching loading or calling the SDK.
        if (cardServiceTokenizer.isCardValid) {
            loading.value = true
            // A null posId is sent as an empty string.
            cardServiceTokenizer.addCardWithAgreement(posId.orEmpty())
        }
    }

    override fun with(posId: String?) {
        this.posId = posId
    }
}
