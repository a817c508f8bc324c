/*
 * Image reference holding a URL and alt text, both possibly null.
 */
package pl.valvotra.domain.model.content

data class ContentImage(
    val url: String?,
    val alt: String?
)
