/*
 * Wraps a nullable quantity limit, which is passed to the store-pickup availability checks.
 */
package pl.valvotra.domain.model

data class StorePickupProductQuantityLimit(
    val quantityLimit: Int?
)
