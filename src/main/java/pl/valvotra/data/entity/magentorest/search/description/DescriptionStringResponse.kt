package pl.valvotra.data.entity.magentorest.search.description

/**
 * A description value that is plain text.
 */
data class DescriptionStringResponse(
    val value: String,
)
