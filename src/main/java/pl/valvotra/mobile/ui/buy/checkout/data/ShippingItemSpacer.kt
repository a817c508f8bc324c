/*
 * Stateless spacer entry in a shipping list. It is not a data class, so instances compare by
 * identity.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

class ShippingItemSpacer : ShippingItem
