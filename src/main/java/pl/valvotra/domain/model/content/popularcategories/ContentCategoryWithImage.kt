/*
 * Data class for one category entry; the filter model and link may be null, while image, name and
 * analyticName are required.
 */
package pl.valvotra.domain.model.content.popularcategories

import pl.valvotra.domain.model.filter.FilterModelApi

data class ContentCategoryWithImage(
    val filterModel: FilterModelApi?,
    val image: String,
    val name: String,
    val link: String?,
    val analyticName: String
)
