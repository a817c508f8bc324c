/*
 * Records where the purchase flow began; parcels store it by constant name.
 */
package pl.valvotra.mobile.ui.buy.payment_status

enum class PlaceWhereActionStarted {
    CHECKOUT,
    ORDER_DETAILS;
}
