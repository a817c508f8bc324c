/*
 * Answers whether a product is on the wish list by scanning the products returned by
 * GetWishListProductsUseCase. An empty wish list yields false.
 */
package pl.valvotra.domain.usecase

import io.reactivex.Single
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class IsProductFavouriteUseCase(private val getDefaultWishListProductsUseCase: GetWishListProductsUseCase) {

    fun isProductFavourite(productSku: ProductSku): Single<Boolean> =
            getDefaultWishListProductsUseCase.getWishListProducts().map { containsProduct(productSku, it) }

    private fun containsProduct(productSku: ProductSku, wishListProducts: List<WishListProduct>) =
            wishListProducts.any { product -> product.sku == productSku }
}
