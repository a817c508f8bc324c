/*
 * Reads and writes a product's reviews through queries and mutations sent by the request builder,
 * and turns the review data into rating models. Every read asks for a single SKU, using the
 * configured page size. A product summary is built from the first page; a listing is built from
 * the requested page. Adding a rating needs the review query first, because the rating codes for
 * the mutation come from its response.
 */
package pl.valvotra.data.repository.api

import com.apollographql.apollo.api.Input
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import pl.valvotra.data.fragment.ReviewsResponseFragment
import pl.valvotra.data.ratings.AddProductReviewMutation
import pl.valvotra.data.ratings.ProductReviewsQuery
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.type.AddProductReviewInput
import pl.valvotra.data.type.ReviewInput
import pl.valvotra.data.type.ReviewRatingInput
import pl.valvotra.domain.model.rating.AddRatingModel
import pl.valvotra.domain.model.rating.ProductRatingModel
import pl.valvotra.domain.model.rating.RatingListingPage
import pl.valvotra.domain.model.rating.SingleProductRate
import pl.valvotra.domain.repository.api.RatingsApiRepository

class RatingsApiRepositoryImpl(
    private val requestBuilder: MagentoRequestBuilder,
    private val pageSize: Int
) : RatingsApiRepository {

    /**
     * Always asks for page 1. Any error becomes the empty model, so this Single does not fail.
     */
    override fun getProductRating(sku: String): Single<ProductRatingModel> =
        requestBuilder.query(ProductReviewsQuery(listOf(sku), Input.fromNullable(1), Input.fromNullable(pageSize)))
            .flatMap { data -> data.toProductRatingSingle() }
            .onErrorReturn { it.defaultProductRating() }

    /**
     * The page number is passed as given. Errors are not handled here, so they reach the
     * subscriber.
     */
    override fun getRatingListing(sku: String, page: Int): Single<RatingListingPage> {
        return requestBuilder.query(
            ProductReviewsQuery(
                listOf(sku), Input.fromNullable(page),
                Input.fromNullable(pageSize)
            )
        )
                .flatMap { data -> data.toRatingListingSingle(this) }
    }

    /**
     * The repository passes itself so the companion helpers can reach requestBuilder and pageSize.
     */
    override fun addRating(addRatingModel: AddRatingModel): Completable =
        requestBuilder.query(
            ProductReviewsQuery(
                listOf(addRatingModel.sku),
                Input.fromNullable(1),
                Input.fromNullable(pageSize)
            )
        )
                .flatMapCompletable { data -> data.buildAddRatingCompletable(addRatingModel, this) }

    /**
     * Companion helpers have no instance, so they take the repository as an explicit argument.
     */
    private companion object {
        private fun ProductReviewsQuery.Data.toProductRatingSingle(): Single<ProductRatingModel> {
            return productReviews()?.fragments()?.reviewsResponseFragment()?.reviews()?.firstOrNull()?.run {
                // Null entries are dropped, but an entry with a null value counts as 0 and still
                // adds to size. For example, the values 4.0, null and 5.0 give 9.0 / 3 = 3.0.
                val averageRate = averageRatings()?.filterNotNull().orEmpty().run {
                    if (isEmpty()) 0f
                    else {
                        var rateSum = 0.0
                        forEach { rateSum += it.value() ?: 0.0 }
                        (rateSum / size).toFloat()
                    }
                }
                // Only the first summary count is read. If it is missing, the total is 0.
                val totalReviews = summaryCounts()?.firstOrNull()?.value() ?: 0
                Single.just(ProductRatingModel(totalReviews, averageRate))
            } ?: Single.just(pl.valvotra.domain.model.rating.empty())
        }

        /**
         * The throwable is ignored, and every failure maps to the same empty model.
         */
        private fun Throwable.defaultProductRating(): ProductRatingModel = pl.valvotra.domain.model.rating.empty()

        private fun ProductReviewsQuery.Data.toRatingListingSingle(requestRepository: RatingsApiRepositoryImpl): Single<RatingListingPage> {
            // For example, 23 reviews at a page size of 10 give ceil(2.3) = 3 pages. With no
            // count, this gives 0 pages.
            return productReviews()?.fragments()?.reviewsResponseFragment()?.reviews()?.firstOrNull()?.run {
                // number of pages needed for all reviews at the configured page size
                val totalPages = Math.ceil(
                    (summaryCounts()?.firstOrNull()?.value() ?: 0)
                        .toDouble() / requestRepository.pageSize
                ).toInt()
                // run on the repository is needed because toRatingListingPage is an extension
                // declared inside the class.
                Single.just(requestRepository.run { toRatingListingPage(totalPages) })
            } ?: Single.just(RatingListingPage(0, emptyList()))
        }

        /**
         * True completes, and false fails with IllegalArgumentException. A null result gives null
         * instead of a Completable.
         */
        private fun AddProductReviewMutation.Data.toAddReviewCompletable(): CompletableSource? {
            return addProductReview()?.let {
                when (it) {
                    true -> Completable.complete()
                    false -> Completable.error(IllegalArgumentException())
                }
            }
        }

        private fun ProductReviewsQuery.Data.buildAddRatingCompletable(
            addRatingModel: AddRatingModel,
            requestRepository: RatingsApiRepositoryImpl
        ): CompletableSource {
            // the same rating value is submitted for every rating code of the product
            val ratingCodes = productReviews()?.fragments()?.reviewsResponseFragment()?.reviews()?.firstOrNull()?.ratingCodes()
                ?: emptyList()
            // When the product has no rating codes, the review is sent with an empty ratings list.
            val ratingInputs = ratingCodes.map {
                ReviewRatingInput.newBuilder()
                    .setCode(it)
                    .setValue(addRatingModel.rating)
                    .build()
            }
            // Null content is sent as an empty string.
            val review = ReviewInput.newBuilder()
                .setRatings(ratingInputs)
                .setContent(addRatingModel.content.orEmpty())
                .build()
            val addProductReviewInput = AddProductReviewInput.builder()
                .sku(addRatingModel.sku)
                .review(review)
                .build()
            // The mutation is created only after the query data has arrived. Its Boolean result
            // decides whether the Completable completes or fails.
            return requestRepository.requestBuilder.mutate(AddProductReviewMutation(addProductReviewInput))
                .flatMapCompletable { it.toAddReviewCompletable() }
        }
    }

    /**
     * Here null rating values are dropped instead of counted as 0, so 4, null and 5 average to
     * 4.5. Items with empty content are removed after mapping, so a page can hold fewer rates than
     * pageSize.
     */
    private fun ReviewsResponseFragment.Review.toRatingListingPage(totalPages: Int): RatingListingPage {
        return items()?.map { reviewItem ->
            val averageRate = reviewItem.ratings()?.mapNotNull { it.value() } .orEmpty().run {
                if (isEmpty()) 0f
                else sum() / size.toFloat()
            }
            SingleProductRate(
                content = reviewItem.content().orEmpty(),
                rating = averageRate,
                date = reviewItem.createdAt()
            )
        }?.filter { it.content.isNotEmpty() }
                ?.let { RatingListingPage(totalPages = totalPages, rates = it) }
                    ?: RatingListingPage(totalPages = totalPages, rates = emptyList())
    }

}
