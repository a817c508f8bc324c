/*
 * Pairs a shipping option with whether it is currently checked.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.checkout.ShippingOption

data class ShippingItemOptionWithCheck(
    val shippingOption: ShippingOption,
    val isChecked: Boolean
) : ShippingItem
