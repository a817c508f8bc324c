/*
 * Chains the add use case with a fresh wishlist fetch and emits the list size, so the caller gets
 * the count after the add in one Single.
 */
package pl.valvotra.domain.usecase.wishlist

import io.reactivex.Single
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.WishListProduct

class AddProductToWishListWithCountUseCase(
    private val getDefaultWishListProductsUseCase: GetWishListProductsUseCase,
    private val addProductToWishListUseCase: AddProductToWishListUseCase
) {
    /**
     * If the add fails, including with UserNotSignedIn, andThen never subscribes to the fetch and
     * the error goes straight to the subscriber.
     */
    fun addProductWithCount(productSku: ProductSku) : Single<Int> =
        addProductToWishListUseCase.addProduct(productSku).andThen(getDefaultWishListProductsUseCase.getWishListProducts()).flatMap { it.toCountSingle() }


    /**
     * Wraps size in a Single so flatMap can use it; for example, three products emit 3.
     */
    private fun List<WishListProduct>.toCountSingle() = Single.just(size)
}
