/*
 * Turns search products for a SearchModel into ProductItem values marked against the user's wish
 * list. The product list comes from GetSingleSearchResultUseCase and is combined with the wish
 * list through zipWithSingle. markAndMapProducts then sets isFavourite on each product and
 * converts it.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.ext.zipWithSingle
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.domain.model.toOffer
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class GetSubCategoryItemsForSearchModelUseCase(
    private val getGetSingleSearchResultUseCase: GetSingleSearchResultUseCase,
    private val getWishListProductsUseCase: GetWishListProductsUseCase
) {

    fun getSubCategoryItems(searchModel: SearchModel, takeProductPhotoImage: Boolean = false): Single<List<ProductItem>> {
        return getWishListProductsUseCase.getWishListProducts()
            .zipWithSingle(getGetSingleSearchResultUseCase.searchSingleProducts(searchModel)) { wishListProducts, result ->
                markAndMapProducts(takeProductPhotoImage, wishListProducts, result)
            }
    }

    companion object {
        /**
         * apply mutates the products of the incoming list and returns that same list, so the
         * isFavourite flags are set before map converts each product with toOffer and
         * toProductItem. The wish list and takeProductPhotoImage are passed on to that conversion,
         * and the output matches the input list in order and size.
         */
        fun markAndMapProducts(
            takeProductPhotoImage: Boolean, wishListProducts: List<WishListProduct>, result: List<ProductsListItem.SearchProduct>
        ) = result
            .apply {
                forEach {
                    it.isFavourite = wishListProducts
                        .any { favProduct -> favProduct.sku.value == it.id }
                }
            }
            .map {
                it.toOffer().toProductItem(wishListProducts, takeProductPhotoImage)
            }
    }
}
