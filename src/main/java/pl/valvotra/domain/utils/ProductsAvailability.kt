/*
 * Lists which of the similar and stylization product sets are available.
 */
package pl.valvotra.domain.utils

enum class ProductsAvailability {
    NONE,
    ONLY_SIMILAR_PRODUCTS,
    ONLY_STYLIZATION_PRODUCTS,
    ALL,
}
