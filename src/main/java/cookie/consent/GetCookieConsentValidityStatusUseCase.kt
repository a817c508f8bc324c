/*
 * Turns the stored cookie consent into a validity status. A stored consent with version 2 gives
 * CookieConsentValid wrapping it, while no consent or any other version gives
 * PolicyNeedsToBeAskedAgain.
 */
package cookie.consent

import consentmodel.CookieConsent
import cookies.CookieConsentValid
import cookies.CookieConsentValidityStatus
import cookies.PolicyNeedsToBeAskedAgain
import app.data.CookieConsentStore

class GetCookieConsentValidityStatusUseCase(private val cookieConsentRepository: CookieConsentStore) {

    suspend fun loadValidityStatus(): CookieConsentValidityStatus {
        // A null result takes the same path as an outdated version.
        val cookieConsent: CookieConsent? = cookieConsentRepository.getCookieConsent()
        // Only a stored consent of version 2 counts as valid
        return if (cookieConsent != null && cookieConsent.version == 2L) {
            CookieConsentValid(cookieConsent)
        } else {
            PolicyNeedsToBeAskedAgain
        }
    }
}
