/*
 * Requests the product-card banner for a fixed zone and replaces any request error with empty(),
 * so subscribers always receive a value instead of an error.
 */
package pl.valvotra.domain.usecase.banner

import io.reactivex.Single
import pl.valvotra.domain.model.content.productCard.ProductCardBannerResponse
import pl.valvotra.domain.model.content.productCard.empty
import pl.valvotra.domain.repository.api.ApiRepository

class GetProductCardBannerUseCase(
    private val apiRepository: ApiRepository
) {
    fun getProductCardBanner(): Single<ProductCardBannerResponse> =
        apiRepository
            .getProductCardBanner("app_product_card_banner")
            .onErrorReturn { empty() }
            .flatMap { Single.just(it) }

    companion object
}
