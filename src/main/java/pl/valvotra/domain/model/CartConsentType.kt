/*
 * Enumerates cart consent kinds: newsletter, SMS, terms, and OTHER for the rest.
 */
package pl.valvotra.domain.model

enum class CartConsentType {
    NEWSLETTER_SUBSCRIBE, SMS_COMMUNICATION, TERMS_CONTENT, OTHER
}
