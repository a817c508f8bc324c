/*
 * Two shared PerformanceTrace definitions: validating the cart to open checkout, and populating
 * the cart screen.
 */
package app.cart

import tracing.PerformanceTrace

val validateCartAndOpenCheckoutEvent = PerformanceTrace("validate_cart_and_open_checkout", "validate_cart_and_open_checkout")
val cartLoadingEvent = PerformanceTrace("cart_loading", "cart_screen_populate")
