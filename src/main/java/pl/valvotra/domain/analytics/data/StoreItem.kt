/*
 * Pairs a store name with an internal flag, and joinDistinctNames and storeKind summarise lists of
 * these.
 */
package pl.valvotra.domain.analytics.data

data class StoreItem(
    val name: String,
    val internal: Boolean
)
