/*
 * Builds the wishlist screen model by pairing the user's wishlist products with the home new-items
 * data through zipSingles.
 */
package pl.valvotra.domain.usecase.wishlist

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.WishListModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.home.GetHomeNewItemsUseCase

class GetWishListModelUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val getHomeNewItemsUseCase: GetHomeNewItemsUseCase
) {

    /**
     * Unlike the add and clear use cases, a logged-out user gets an empty product list instead of
     * UserNotSignedIn, so the model still carries the category id and filter data.
     */
    fun getWishListModel() = localRepository.isUserLoggedIn().flatMap {
            if(it) apiRepository.getWishlist()
            else Single.just(emptyList())
    }.zipSingles(getHomeNewItemsUseCase.getHomeNewItems()) { products, newItems ->
        WishListModel(products, newItems.categoryId, newItems.filterModelApi)
    }
}
