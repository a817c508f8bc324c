/*
 * Holds a discount banner's title, content, button text, colour strings, an optional filter model,
 * and an optional image and link.
 */
package pl.valvotra.domain.model.content.discountbanner

import pl.valvotra.domain.model.filter.FilterModelApi

data class DiscountBannerModel(
    val title: String,
    val content: String,
    val buttonText: String,
    val textColor: String,
    val filterModel: FilterModelApi?,
    val backgroundColor: String,
    val image: String?,
    val link: String?,
)
