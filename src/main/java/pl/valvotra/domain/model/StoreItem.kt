/*
 * Pairs a web store with a flag that marks whether it is the current one.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.store.WebStore

data class StoreItem(
    val webStore: WebStore,
    val isCurrent: Boolean
)
