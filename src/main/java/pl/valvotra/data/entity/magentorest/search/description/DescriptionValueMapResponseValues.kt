/*
 * Wraps the required image string referenced by DescriptionValueMapResponse's nullable values.
 */
package pl.valvotra.data.entity.magentorest.search.description

data class DescriptionValueMapResponseValues(
    val image: String
)
