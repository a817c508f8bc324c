/*
 * Groups one listing banner's image, title and category with an optional filter and link.
 */
package pl.valvotra.domain.model.content.listing

import pl.valvotra.domain.model.filter.FilterModelApi

data class ListingBannerModel(
    val image: String,
    val filterModel: FilterModelApi?,
    val title: String,
    val listingCategoryModelDomain: ListingCategoryModelDomain,
    val link: String?
)
