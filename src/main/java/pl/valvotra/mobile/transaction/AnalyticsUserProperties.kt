/*
 * Groups user-level values: login state, language, checkout promo code position and a nullable
 * token-migration flag.
 */
package pl.valvotra.mobile.transaction

import pl.valvotra.domain.model.CheckoutPromoCodePosition

data class AnalyticsUserProperties(
    val isLoggedIn: Boolean,
    val language: String,
    val checkoutPromoCodePosition: CheckoutPromoCodePosition,
    val isTokenMigratedToThrud: Boolean?
)
