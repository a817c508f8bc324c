package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import java.math.BigDecimal
import pl.valvotra.domain.repository.api.ProductScopeApiRepository

class GetProductMinimalPriceUseCase(
    private val productScopeApiRepository: ProductScopeApiRepository
) {
    /**
     * The emitted price may be null.
     */
    fun getMinimalPrice(productId: String): Single<BigDecimal?> {
        return productScopeApiRepository.getProductPrice(productId)
    }
}
