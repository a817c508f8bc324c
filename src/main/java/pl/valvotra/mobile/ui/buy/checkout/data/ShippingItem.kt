/*
 * Sealed root type for shipping list entries, so a when over its subtypes can be exhaustive.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

sealed interface ShippingItem
