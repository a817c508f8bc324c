/*
 * Reads the stored cookie consent in the background and passes its essential flag to
 * ProductLabels. checkConsentValidity starts a coroutine on Dispatchers.Default that asks the use
 * case for a validity status. A valid consent calls onConsentGranted or onConsentDenied depending
 * on the essential flag.
 */
package cookie.consent

import cookies.CookieConsentValid
import cookies.PolicyNeedsToBeAskedAgain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.productsizes.ProductLabels

class CookieConsentChecker(private val getCookieConsentValidityStatusUseCase: GetCookieConsentValidityStatusUseCase) {
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Returns at once, and ProductLabels is called later on a Default-dispatcher thread.
     */
    fun checkConsentValidity() {
        scope.launch {
            when (val value = getCookieConsentValidityStatusUseCase.loadValidityStatus()) {
                is CookieConsentValid -> {
                    when (value.cookieConsent.essential) {
                        true -> ProductLabels.onConsentGranted()
                        false -> ProductLabels.onConsentDenied()
                    }
                }

                // This branch makes no ProductLabels call.
                PolicyNeedsToBeAskedAgain -> {

                }
            }
        }
    }
}
