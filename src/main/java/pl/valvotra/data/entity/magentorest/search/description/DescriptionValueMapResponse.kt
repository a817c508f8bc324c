/*
 * Pairs a code and label with optional values holding an image string.
 */
package pl.valvotra.data.entity.magentorest.search.description

data class DescriptionValueMapResponse(
    val code: String,
    val label: String,
    val values: DescriptionValueMapResponseValues?
)
