/*
 * Moves a product by adding its SKU through AddProductToWishListUseCase and reporting the outcome
 * on moveResult, logging a wish-list event on success.
 */
package pl.valvotra.mobile.ui.favourites.action.selectWishList

import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListUseCase
import pl.valvotra.mobile.data.WishListWithDetails
import pl.valvotra.mobile.ext.subscribeCompletableWithQueue
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel

class SelectWishListActionViewModelImpl(
    private val addProductToWishListUseCase: AddProductToWishListUseCase,
    private val ixleraEventViewModel: IxleraEventViewModel
) : SelectWishListActionViewModel() {

    override fun moveProduct(productSku: ProductSku, wishListWithDetails: WishListWithDetails) {
        // The use case receives only the SKU; the chosen list is just echoed back in the success
        // result so the dialog can confirm it. The subscription is handed to start from
        // BaseViewModel.
        start(addProductToWishListUseCase.addProduct(productSku).subscribeCompletableWithQueue(
            onNext = {
                moveResult.value = Result.success(wishListWithDetails)
                ixleraEventViewModel.logAddingToWishlist(productSku)
            },
            onError = { moveResult.value = Result.failure(it) }
        ))
    }

    // Wish lists are not loaded here.
    override fun loadWishLists() {
    }
}
