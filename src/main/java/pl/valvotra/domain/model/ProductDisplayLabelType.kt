/*
 * Enumerates the kinds of display label a product can carry.
 */
package pl.valvotra.domain.model

enum class ProductDisplayLabelType {
    HOT_DEAL,
    ACTION,
    PROMO,
    DISCOUNT,
    ECO
}
