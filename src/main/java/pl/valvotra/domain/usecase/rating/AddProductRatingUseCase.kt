/*
 * Sends a product rating through the API repository; the returned Completable finishes or fails
 * exactly as that call does.
 */
package pl.valvotra.domain.usecase.rating

import io.reactivex.Completable
import pl.valvotra.domain.model.rating.AddRatingModel
import pl.valvotra.domain.repository.api.ApiRepository

class AddProductRatingUseCase(
    private val apiRepository: ApiRepository
) {

    fun addRating(addRatingModel: AddRatingModel): Completable {
        return apiRepository.addRating(addRatingModel)
    }
}
