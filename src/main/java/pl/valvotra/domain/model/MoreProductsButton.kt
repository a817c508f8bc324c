/*
 * Enumerates two choices, SHOW_SIMILAR and SHOW_STYLIZATION, and carries no other data.
 */
package pl.valvotra.domain.model

enum class MoreProductsButton {
    SHOW_SIMILAR,
    SHOW_STYLIZATION
}
