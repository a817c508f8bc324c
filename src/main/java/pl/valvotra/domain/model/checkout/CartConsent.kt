/*
 * Describes one cart consent; only value is a var, so it can change in place.
 */
package pl.valvotra.domain.model.checkout

import pl.valvotra.domain.model.CartConsentType

data class CartConsent(
    val id: String,
    val name: String,
    val content: String,
    val required: Boolean,
    val type: CartConsentType,
    var value: Boolean
)
