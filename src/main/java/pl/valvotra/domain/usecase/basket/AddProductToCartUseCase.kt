/*
 * Adds a product variant to the stored cart through the API and returns the resulting cart line.
 * The cart id and login flag are read from local storage first. The add call then runs, and only
 * after it completes is the cart fetched again so the new line can be picked out.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapOrError
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class AddProductToCartUseCase(private val apiRepository: ApiRepository, private val localRepository: LocalRepository) {
    fun addProductToCart(
        productSku: ProductSku, productVariantSku: ProductVariantSku, quantity: Int = 1
    ): Single<CartItem> {
        return localRepository.getCartId().flatMapOrError(EmptyLocalCartIdException()) { cartId ->
            localRepository.isUserLoggedIn().flatMap { isLoggedIn ->
                apiRepository.addItem(
                    isLoggedIn, cartId, productSku, productVariantSku, quantity
                ).andThen(
                    apiRepository.getCart(isLoggedIn, cartId)
                ).map { data ->
                    data.cartItems.first { it.productVariantSku.sku == productVariantSku.sku }
                }
            }
        }
    }
}
