/*
 * Only stores a ProductRepository and offers no operations.
 */
package product.usecase

import app.product.ProductRepository

class ProductStockUseCase(private val productNetwork: ProductRepository) {
}
