/*
 * Sealed root type for store-grouped shipping list entries.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

sealed interface ShippingItemsWithStore
