/*
 * Stateless spacer in the store-grouped list. As a plain class, it compares by identity.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

class ShippingItemWithHeaderSpacer : ShippingItemsWithStore
