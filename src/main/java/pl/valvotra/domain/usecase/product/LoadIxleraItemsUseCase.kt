/*
 * Turns a slug into ixlera items: the wish list and the ixlera info for the slug and product id
 * are requested together, and the multi-product loader builds the items from both. The result
 * keeps every item, plus a display list cut to displayProductsLimit.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.ixlera.IxleraItems
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class LoadIxleraItemsUseCase(
    private val apiRepository: ApiRepository,
    private val loadMultipleProductItemsUseCase: LoadMultipleProductItemsUseCase,
    private val getWishListProductsUseCase: GetWishListProductsUseCase,
    private val displayProductsLimit: Int
) {

    fun loadBySlug(slug: String, productId: String = ""): Single<IxleraItems> {
        // An empty slug makes no requests and emits two empty lists.
        return if (slug.isNotEmpty()) {
            // With a limit of 4 and 10 loaded items, items holds all 10 and displayItems holds the
            // first 4, in the same order.
            zipSingles(
                getWishListProductsUseCase.getWishListProducts(),
                apiRepository.getIxleraInfo(slug, productId)
            ) { wishList, skus -> Pair(wishList, skus) }
                .flatMap { (favouriteProducts, ixleraInfo) ->
                    loadMultipleProductItemsUseCase.loadProductItemsByIxlera(
                        ixleraInfo,
                        favouriteProducts
                    )
                }.map { allIxleraItems ->
                    IxleraItems(
                        items = allIxleraItems,
                        displayItems = allIxleraItems.take(displayProductsLimit)
                    )
                }
        } else Single.just(IxleraItems(emptyList(), emptyList()))
    }
}
