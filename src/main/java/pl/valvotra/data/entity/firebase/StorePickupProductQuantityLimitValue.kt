/*
 * Holds store pickup quantity limits, one integer value per string key.
 */
package pl.valvotra.data.entity.firebase

data class StorePickupProductQuantityLimitValue(
        val limits: Map<String, Int>
)
