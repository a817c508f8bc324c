/*
 * Returns the repository's price Single for a product id unchanged, with no mapping or error
 * handling.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import java.math.BigDecimal
import pl.valvotra.domain.repository.api.ProductScopeApiRepository

class GetProductMinimalPriceUseCase(
    private val productScopeApiRepository: ProductScopeApiRepository
) {
    fun getMinimalPrice(productId: String): Single<BigDecimal> {
        return productScopeApiRepository.getProductPrice(productId)
    }
}
