/*
 * Pairs a store id with its name; equality compares both fields.
 */
package pl.valvotra.domain.model.checkout

data class PickupStore(
    val id: String,
    val name: String
)
