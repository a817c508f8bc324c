/*
 * Makes PayU's default style configuration return the app's PaymentCardPayUStyle resource.
 */
package pl.valvotra.mobile.ui.buy.checkout.dialogs

import com.payu.android.front.sdk.payment_library_core_android.configuration.DefaultStyleConfiguration
import pl.valvotra.mobile.R

class PaymentCardPayUStyleConfiguration : DefaultStyleConfiguration() {

    override fun payuStyle(): Int {
        return R.style.PaymentCardPayUStyle
    }
}
