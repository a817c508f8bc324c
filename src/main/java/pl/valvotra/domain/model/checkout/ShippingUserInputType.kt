/*
 * Kinds of user input a shipping method asks for; isDeliveryPoint groups six of them.
 */
package pl.valvotra.domain.model.checkout

enum class ShippingUserInputType {
    ADDRESS,
    INPOST_PARCEL_LOCKER,
    DPD_DELIVERY_POINT,
    SPEEDY_DELIVERY_POINT,
    ZASILKOVNA_DELIVERY_POINT,
    EASYBOX_DELIVERY_POINT,
    FOXPOST_DELIVERY_POINT,
    PICKUP_STORE,
    OTHER
}
