/*
 * Data class for one brand entry; the filter model, text colour and link may be null, while the
 * other fields are required.
 */
package pl.valvotra.domain.model.content.popularbrands

import pl.valvotra.domain.model.filter.FilterModelApi

data class Brand(
    val image: String,
    val filterModel: FilterModelApi?,
    val name: String,
    val text: String,
    val textColor: String?,
    val link: String?
)
