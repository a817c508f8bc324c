/*
 * Banner text with a flag marking whether it is emphasized.
 */
package pl.valvotra.domain.model.content

data class ContentBannerText(val contentText: String, val textEmphasis: Boolean)
