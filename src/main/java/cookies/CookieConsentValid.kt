package cookies

import consent.CookieConsent

/**
 * Represents a valid state of cookie consent.
 *
 * @property cookieConsent The valid consent.
 */
data class CookieConsentValid(val cookieConsent: CookieConsent) : CookieConsentState() {
    /**
     * The string is built from the property alone, so two equal consents print the same way.
     */
    override fun toString(): String = "Valid(cookieConsent=$cookieConsent)"
}
