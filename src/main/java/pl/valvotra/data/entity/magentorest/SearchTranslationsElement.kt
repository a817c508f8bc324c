/*
 * Holds one locale's label and URL, used as values in SearchChild translations.
 */
package pl.valvotra.data.entity.magentorest

data class SearchTranslationsElement(
        val label: String,
        val url: String,
        val locale: String
)
