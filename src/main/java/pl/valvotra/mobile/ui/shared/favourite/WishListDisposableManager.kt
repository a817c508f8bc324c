/*
 * Runs wish-list add and remove requests for single products and keeps one live subscription per
 * product SKU. Each public method builds a Single or Completable from a use case, subscribes it
 * through the shared subscribe extensions and passes the resulting Disposable to trackDisposable.
 * trackDisposable cancels whatever request was still tracked for that SKU. clearDisposables ends
 * every tracked request at once.
 */
package pl.valvotra.mobile.ui.shared.favourite

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListWithCountUseCase
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListUseCase
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListWithCountUseCase
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ext.subscribeSingleWithQueue

class WishListDisposableManager(
    private val addProductToWishListWithCountUseCase: AddProductToWishListWithCountUseCase,
    private val removeProductFromWishListUseCase: RemoveProductFromWishListUseCase,
    private val removeProductFromWishListWithCountUseCase: RemoveProductFromWishListWithCountUseCase
) {
    /**
     * Holds every live request so that all of them can be cancelled together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Adds and removes share one slot per SKU, so a removal started while an add for the same SKU
     * is pending cancels that add.
     */
    private val disposablesByProduct = mutableMapOf<ProductSku, Disposable>()

    fun addToWishListWithDelay(
        productSku: ProductSku,
        delayMilliseconds: Long,
        onSuccess: (Int) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // The use case call is subscribed at once; delay only holds back the emitted count, e.g.
        // with 400 the onSuccess callback runs about 400 ms after the count arrives.
        addProductToWishListWithCountUseCase
            .addProductWithCount(productSku)
            .delay(delayMilliseconds, TimeUnit.MILLISECONDS)
            .subscribeSingle(
                onSuccess = onSuccess,
                onFailure = onFailure
            )
            .also { trackDisposable(it, productSku) }
    }

    fun addToWishList(productSku: ProductSku, onSuccess: (Int) -> Unit, onFailure: (Throwable) -> Unit) {
        addProductToWishListWithCountUseCase
            .addProductWithCount(productSku)
            .subscribeSingle(
                onSuccess = onSuccess,
                onFailure = onFailure
            )
            .also { trackDisposable(it, productSku) }
    }

    fun addToWishListWithQueue(
        productSku: ProductSku,
        onSuccess: (Int) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        addProductToWishListWithCountUseCase
            .addProductWithCount(productSku)
            .subscribeSingleWithQueue(
                onNext = onSuccess,
                onError = onFailure
            )
            .also { trackDisposable(it, productSku) }
    }

    fun clearDisposables() {
        // dispose() is final for a CompositeDisposable: requests started through this manager
        // afterwards are disposed as soon as they are tracked.
        disposables.dispose()
    }

    fun removeFromWishList(
        productSku: ProductSku,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        removeProductFromWishListUseCase
            .removeProduct(productSku)
            .subscribeCompletable(onSuccess, onFailure)
            .also { trackDisposable(it, productSku) }
    }

    fun removeFromWishListWithCount(
        productSku: ProductSku,
        onSuccess: (Int) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        removeProductFromWishListWithCountUseCase
            .removeProductWithCount(productSku)
            .subscribeSingle(
                onSuccess = onSuccess,
                onFailure = onFailure
            )
            .also { trackDisposable(it, productSku) }
    }

    // Replaces the request still tracked for the same product with the new one.
    fun trackDisposable(disposable: Disposable, productId: ProductSku) {
        // CompositeDisposable.remove also disposes the removed entry, so the earlier request is
        // cancelled and its callbacks never fire.
        disposablesByProduct[productId]?.also { disposables.remove(it) }
        disposablesByProduct[productId] = disposable
        disposables.add(disposable)
    }

}
