/*
 * Fetches one page of ratings for a product SKU from the ratings API repository, passing the SKU
 * and page number through unchanged.
 */
package pl.valvotra.domain.usecase.rating

import io.reactivex.Single
import pl.valvotra.domain.model.rating.RatingListingPage
import pl.valvotra.domain.repository.api.RatingsApiRepository

class GetProductRatingsPageUseCase(private val ratingsApiRepository: RatingsApiRepository) {

    fun getRatingsPage(sku: String, page: Int): Single<RatingListingPage> {
        return ratingsApiRepository.getRatingListing(sku, page)
    }

}
