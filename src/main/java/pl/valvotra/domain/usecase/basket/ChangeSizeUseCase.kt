/*
 * Switches a cart line to another product variant and reports how that product's quantity changed.
 * The login flag is read before the cart id, and both are passed to changeItemVariant. The basket
 * is then reloaded and wrapped in a ChangeSizeResult.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapOrError
import pl.valvotra.domain.model.ChangeSizeResult
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class ChangeSizeUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val getBasketDataUseCase: GetBasketDataUseCase
) {

    /**
     * For example, a refreshed quantity of 3 against a currentQuantity of 1 gives 2. If no line
     * has the product sku, the quantity counts as 0, which gives -1. Only the first line matching
     * the product sku is used.
     */
    fun changeSize(
        cartItemId: String,
        productSku: ProductSku,
        newVariantSku: ProductVariantSku,
        quantityToAdd: Int,
        currentQuantity: Int
    ): Single<ChangeSizeResult> = localRepository.isUserLoggedIn().flatMap { isLoggedIn ->
        localRepository.getCartId().flatMapOrError(EmptyLocalCartIdException()) { cartId ->
            apiRepository.changeItemVariant(
                isLoggedIn, cartId, cartItemId, productSku, newVariantSku, quantityToAdd
            ).andThen(getBasketDataUseCase.execute()).map {
                // Difference between the product's quantity in the refreshed cart and the previous quantity
                ChangeSizeResult(
                    cartModel = it,
                    quantityDifference = (it.cartData.cartItems.find { it.productSku == productSku }?.quantity
                        ?: 0) - currentQuantity
                )
            }
        }
    }
}
