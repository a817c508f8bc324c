/*
 * A search hint that pairs a category name with its main category's name.
 */
package pl.valvotra.domain.model.search

data class SearchHintCategory(
    val mainCategoryName: String,
    val name: String
)
