package pl.valvotra.domain.model.content

/**
 * Name, code and type that every content element carries.
 */
data class ContentCommon(
    val name: String,
    val code: String,
    val type: String
)
