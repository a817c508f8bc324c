/*
 * Holds one info banner's content, link, optional filter, button text, button style and optional
 * background colour.
 */
package pl.valvotra.domain.model.banner

import pl.valvotra.domain.model.filter.FilterModelApi

data class NewInfoBannerModel(
    val externalUrl: String,
    val filterModel: FilterModelApi?,
    val buttonText: String?,
    val buttonButtonStyle: NewInfoBannerButtonStyle,
    val content: String,
    val backgroundColor: String?
)
