/*
 * Checks the cart against current variant stock and reports whether any item asks for more than is
 * available. A positive result also clears the user cache.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.repository.ApiCache
import pl.valvotra.domain.repository.api.ApiRepository

class IsAnyCartProductOutOfStockUseCase(
    private val apiCache: ApiCache,
    private val getCartDataUseCase: GetCartDataUseCase,
    private val apiRepository: ApiRepository,
) {

    fun execute(): Single<Boolean> {
        return getCartDataUseCase.execute()
            .flatMap { cartData ->
                apiRepository.getVariantStockQuantities(cartData.cartItems.map { it.productSku })
                    .map {
                        // Stock entries are matched by variant sku. An item with no matching
                        // entry, or with a null stockQuantity, counts as available. Stock 1
                        // against quantity 2 yields true.
                        cartData.cartItems
                            .any { cartItem ->
                                val stockQuantity =
                                    it.firstOrNull { it.productVariantSku.sku == cartItem.productVariantSku.sku }?.stockQuantity

                                if (stockQuantity != null && stockQuantity < cartItem.quantity) {
                                    return@any true
                                }
                                return@any false
                            }
                            .also { isOutOfStock ->
                                if (isOutOfStock) apiCache.clearUserCache()
                            }
                    }
            }
    }
}
