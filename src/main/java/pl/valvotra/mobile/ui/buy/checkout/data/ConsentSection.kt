/*
 * Pairs the cart consents with a flag saying whether their list is shown.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.checkout.CartConsent

data class ConsentSection(val showConsentsList: Boolean, val consents: List<CartConsent>)
