package product.usecase

import app.product.ProductRepository
import catalog.ProductId
import logging.Logger
import logtarget.LogTarget
import productdetails.ProductDetails
import producterror.ProductNotAvailable

class ProductAvailabilityUseCase(private val productNetwork: ProductRepository) {

    /**
     * Throws ProductNotAvailable, after logging it to all targets, otherwise returns the loaded
     * details.
     */
    suspend fun findAvailableProduct(productId: ProductId, refresh: Boolean): ProductDetails {
        val product = productNetwork.getProductDetails(productId = productId, refresh = refresh)

        // The product is rejected when it has variants, is not one of them itself and lacks the available flag
        val variants = product.variants?.takeIf { it.isNotEmpty() }
        val isListedVariant = variants == null || variants.indexOfFirst { it.id == product.id } >= 0
        // Only products missing from a non-empty variant list can be rejected.
        val notAvailable = !isListedVariant && !product.available
        if (notAvailable) {
            val error = ProductNotAvailable(productId)
            Logger.error(error.message, error, LogTarget.ALL)
            throw error
        }
        return product
    }
}
