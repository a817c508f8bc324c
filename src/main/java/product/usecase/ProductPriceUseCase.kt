/*
 * Finds a product's price in the CMS page from the repository, passing refresh through; a null
 * page gives null.
 */
package product.usecase

import app.product.ProductRepository
import catalog.ProductId

class ProductPriceUseCase(
    private val productNetwork: ProductRepository,
) {

    suspend fun findProductPrice(productId: ProductId, refresh: Boolean): ProductPrice? {
        return productNetwork.loadCmsPage(refresh)?.withProductId(productId)
    }
}
