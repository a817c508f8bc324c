/*
 * Pairs the cart's required consents with a default agreement text.
 */
package pl.valvotra.domain.model.checkout

data class CartAgreements(
    val requiredCartConsents: List<CartConsent>,
    val defaultAgreementContent: String
)
