/*
 * Lists the pickup-point networks that a delivery-point query can be narrowed to.
 */
package pl.valvotra.domain.usecase.basket.delivery

enum class DeliveryPointProvider {
    INPOST, DPD, SPEEDY, ZASILKOVNA, EASYBOX, FOXPOST
}
