/*
 * Pairs one page of individual rates with the total number of pages.
 */
package pl.valvotra.domain.model.rating

data class RatingListingPage(
    val totalPages: Int,
    val rates: List<SingleProductRate>
)
