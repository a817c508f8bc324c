/*
 * Loads an IxleraEventModel for a product SKU and forwards it to the matching IxleraEventManager
 * call for cart and wishlist actions. Each method wraps the load in RetryWithDelay(3, 5000) and
 * hands the subscription to start.
 */
package pl.valvotra.mobile.transaction.ixlera

import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.usecase.ixlera.LoadIxleraEventModelUseCase
import pl.valvotra.mobile.ext.subscribeWithAction
import pl.valvotra.mobile.utils.rx.RetryWithDelay

class IxleraEventViewModel(
    private val loadIxleraEventModelUseCase: LoadIxleraEventModelUseCase
) : BaseViewModel() {

    /**
     * Only the add-to-cart load receives a quantity, defaulting to 1; the other three call
     * loadEventModel without one.
     */
    fun logAddingToCart(productSku: ProductSku, quantity: Int = 1) {
        // Tracking runs only in the success action, so no event is sent while the load keeps
        // failing.
        start(
            loadIxleraEventModelUseCase.loadEventModel(productSku.value, quantity)
                .retryWhen(RetryWithDelay(3, 5000))
                .subscribeWithAction {
                    // The result's ixleraEventModel may be null, in which case the manager sends
                    // nothing.
                    IxleraEventManager.trackAddedToCart(it.ixleraEventModel)
                }
        )
    }

    fun logAddingToWishlist(productSku: ProductSku) {
        start(
            loadIxleraEventModelUseCase.loadEventModel(productSku.value)
                .retryWhen(RetryWithDelay(3, 5000))
                .subscribeWithAction {
                    IxleraEventManager.trackAddedToFavorites(it.ixleraEventModel)
                }
        )
    }

    fun logRemovingFromCart(productSku: ProductSku) {
        start(
            loadIxleraEventModelUseCase.loadEventModel(productSku.value)
                .retryWhen(RetryWithDelay(3, 5000))
                .subscribeWithAction {
                    IxleraEventManager.trackRemovedFromCart(it.ixleraEventModel)
                }
        )
    }

    /**
     * Like the other removal and wishlist methods, this passes only the SKU value to the use case.
     */
    fun logRemovingFromWishlist(productSku: ProductSku) {
        start(
            loadIxleraEventModelUseCase.loadEventModel(productSku.value)
                .retryWhen(RetryWithDelay(3, 5000))
                .subscribeWithAction {
                    IxleraEventManager.trackRemovedFromFavorites(it.ixleraEventModel)
                }
        )
    }
}
