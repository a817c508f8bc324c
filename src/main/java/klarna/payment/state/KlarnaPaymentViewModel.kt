/*
 * Holds the Klarna payment screen state and reports a general failure back to checkout. The state
 * starts from initialKlarnaPaymentState built from the screen args. showGeneralError leaves the
 * screen through CheckoutNavigator with a KlarnaPaymentNavResult.
 */
package klarna.payment.state

import androidx.lifecycle.ViewModel
import app.checkout.navigation.CheckoutNavigator
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.checkout.common.KlarnaPaymentNavResult
import com.valvotra.modivoapp.feature.checkout.common.KlarnaPaymentScreenArgs
import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.flow.MutableStateFlow
import paymentstate.initialKlarnaPaymentState
import pl.valvotra.modivoapp.R

class KlarnaPaymentViewModel(
    private val args: KlarnaPaymentScreenArgs,
    private val moduleNavigator: CheckoutNavigator,
) :
    ViewModel() {

    /**
     * As a MutableStateFlow, it lets collectors see each new value assigned to it.
     */
    val state = MutableStateFlow(initialKlarnaPaymentState(args))

    fun showGeneralError() {
        // The result carries a null first field, args.input unchanged and the general error label
        // from resources.
        moduleNavigator.navigateBackWithResult(
            NavigationResult(
                KlarnaPaymentNavResult(
                    null,
                    args.input,
                    Label.fromRes(R.string.klarna_payment_screen_general_error),
                )
            )
        )
    }
}
