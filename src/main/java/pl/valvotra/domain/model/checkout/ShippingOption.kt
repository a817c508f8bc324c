/*
 * Mutable shipping option where only name and currency are required and every other field defaults
 * to null.
 */
package pl.valvotra.domain.model.checkout

data class ShippingOption(
    var name: String,
    var description: String? = null,
    var fee: Double? = null,
    var logoUrl: String? = null,
    var ruleDescription: String? = null,
    var ruleLinkTitle: String? = null,
    var ruleLink: String? = null,
    var currency: String
)
