/*
 * Holds one cross banner's image, button text, title and zone code, plus an optional filter model.
 */
package pl.valvotra.domain.model.content.fixedbanner

import pl.valvotra.domain.model.filter.FilterModelApi

data class CrossBannerModel(
    val image: String,
    val buttonText: String,
    val filterModel: FilterModelApi?,
    val title: String,
    val zoneCode: String,
)
