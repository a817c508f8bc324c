/*
 * Forwards a size-overview request for a product id to ApiRepository and returns its Single
 * unchanged.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.model.product.SizeOverviewModel
import pl.valvotra.domain.repository.api.ApiRepository

class GetSizesForProductUseCase(
    private val apiRepository: ApiRepository
) {
    fun getSizeOverview(productId: String): Single<SizeOverviewModel> {
        return apiRepository.getSizeOverview(productId)
    }
}
