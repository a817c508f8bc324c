/*
 * The UI form of a ratings page, plus the mapper that builds it from a domain RatingListingPage.
 */
package pl.valvotra.mobile.ui.product.rating.dialog

import pl.valvotra.domain.model.rating.RatingListingPage

data class RatingListingPageUi(
    val totalPages: Int,
    val opinions: List<ProductOpinionItem>,
)

fun RatingListingPage.toRatingListingPageUi() = RatingListingPageUi(
    totalPages = totalPages,
    opinions = rates.toProductOpinionItems(),
)
