/*
 * Holds the hint categories in the order they were given.
 */
package pl.valvotra.domain.model.search

data class SearchHintResult(
    val categories: List<SearchHintCategory>
)
