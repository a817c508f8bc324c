/*
 * Returns a copy that keeps only the hits passing hasPositivePrice; every other field is
 * unchanged.
 */
package pl.valvotra.domain.model

fun SearchResultForCategory.filterAvailable() = copy(
    hits = this.hits.filter { it.hasPositivePrice() }
)
