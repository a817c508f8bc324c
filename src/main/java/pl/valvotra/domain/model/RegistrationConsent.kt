/*
 * Holds registration consent labels, texts and their ids. Only requiredConsentLabel and
 * checkoutConsent are non-nullable.
 */
package pl.valvotra.domain.model

data class RegistrationConsent(
    val requiredConsentId: String?,
    val requiredConsentLabel: String,
    val requiredConsentTextId: String?,
    val requiredConsentText: String?,
    val checkoutConsent: String,
    val subscriptionConsentId: String?,
    val subscriptionConsentText: String?,
)
