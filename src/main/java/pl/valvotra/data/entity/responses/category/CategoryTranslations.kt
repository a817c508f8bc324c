/*
 * Holds one locale's category label and url, parsed from the raw translations map.
 */
package pl.valvotra.data.entity.responses.category

data class CategoryTranslations(
    val label: String,
    val url: String,
)
