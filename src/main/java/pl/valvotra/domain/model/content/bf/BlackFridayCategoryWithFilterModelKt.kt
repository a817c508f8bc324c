/*
 * Copies a BlackFridayCategoriesWithNode, setting one filterModelApi on the node, when present,
 * and on every category.
 */
package pl.valvotra.domain.model.content.bf

import pl.valvotra.domain.model.filter.FilterModelApi

fun BlackFridayCategoriesWithNode.applyFilterModel(filterModelApi: FilterModelApi?) =
    BlackFridayCategoriesWithNode(
        this.node?.copy(filterModelApi = filterModelApi),
        this.categories.map {
            // This replaces any existing filter model, so a null argument clears them.
            it.copy(filterModelApi = filterModelApi)
        },
    )
