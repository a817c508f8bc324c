/*
 * Declares reading a product's rating summary and a numbered listing page by sku string, and
 * submitting a rating, as RxJava Single or Completable results.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.rating.AddRatingModel
import pl.valvotra.domain.model.rating.ProductRatingModel
import pl.valvotra.domain.model.rating.RatingListingPage

interface RatingsApiRepository {
    fun getProductRating(sku: String): Single<ProductRatingModel>
    fun getRatingListing(sku: String, page: Int): Single<RatingListingPage>
    fun addRating(addRatingModel: AddRatingModel): Completable
}
