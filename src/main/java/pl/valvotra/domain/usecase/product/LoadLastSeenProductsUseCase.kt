/*
 * Builds the last-seen product block for an offer page by chaining Singles with flatMap. The chain
 * loads the wish-list products first, then the stored user, then that user's last-seen entries
 * without the current offer, and finally their product items through
 * LoadMultipleProductItemsUseCase. Each step starts only after the previous one emits. The
 * wish-list products are passed along so the items can be marked as favourites.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class LoadLastSeenProductsUseCase(
    private val localRepository: LocalRepository,
    private val loadMultipleProductItemsUseCase: LoadMultipleProductItemsUseCase,
    private val limit: Int,
    private val getDefaultWishListProductsUseCase: GetWishListProductsUseCase,
) {


    /**
     * isExtended counts the last-seen entries, not the loaded items, while items keeps at most
     * limit of the loaded ones. For example, limit 4 and 5 entries give isExtended true, four
     * items, and up to five in allItems. With no entries, loadProductItems returns an empty list.
     */
    fun loadLastSeenBlock(currentOfferId: String): Single<ProductBlockModel> {
        return getDefaultWishListProductsUseCase
            .getWishListProducts()
            .flatMap { wishListProducts ->
                localRepository.getUserSingle()
                    .flatMap { user ->
                        // one extra item is requested to tell whether more than the limit exist
                        localRepository.getLastSeenExcluding(currentOfferId, user.email, limit + 1)
                            .flatMap { lastSeenProducts ->
                                loadMultipleProductItemsUseCase.loadProductItems(
                                    lastSeenProducts.map { lastSeenProduct -> lastSeenProduct.id },
                                    wishListProducts
                                ).flatMap { productItems ->
                                    Single.just(
                                        ProductBlockModel.create(
                                            isExtended = lastSeenProducts.size > limit,
                                            items = productItems.take(limit),
                                            allItems = productItems
                                        )
                                    )
                                }
                            }
                    }
            }
    }
}
