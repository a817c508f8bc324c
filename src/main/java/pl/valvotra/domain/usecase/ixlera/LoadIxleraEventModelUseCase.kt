/*
 * Builds an event model for one product by zipping the product load with the current web store and
 * combining both results. The product supplies the name, brand, image, link and prices, and the
 * store's locale picks the currency. Any error becomes a wrapper holding null, so the returned
 * Single emits a value instead of failing.
 */
package pl.valvotra.domain.usecase.ixlera

import io.reactivex.Single
import java.util.Currency
import pl.valvotra.domain.ext.zipSinglesInParallel
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.product.LoadProductItemUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class LoadIxleraEventModelUseCase(
    private val loadProductItemUseCase: LoadProductItemUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) {
    /**
     * The product is loaded with an empty list as its second argument. The quantity is passed
     * through unchanged and stays null when omitted.
     */
    fun loadEventModel(productId: String, quantity: Int? = null): Single<IxleraEventModelWrapper> =
        zipSinglesInParallel(
            loadProductItemUseCase.loadProductItem(productId, emptyList()),
            getCurrentWebStoreUseCase.getCurrentWebStore()
        ) { product: ProductItem, webStore: WebStore ->
            buildEventModel(quantity, product, webStore)
        }
            .onErrorReturn(::emptyEventModelWrapper)

    companion object {
        // Prices are converted to Float, and an absent promoPrice gives a null discount.
        // Currency.getInstance throws for a locale without a supported country; that error is
        // caught by onErrorReturn in loadEventModel.
        private fun buildEventModel(
            quantity: Int?,
            product: ProductItem,
            webStore: WebStore
        ) = IxleraEventModelWrapper(
            IxleraEventModel(
                productName = product.name,
                productId = product.id,
                productBrand = product.brandName,
                quantity = quantity,
                productImage = product.image,
                link = product.link,
                price = product.price.amount.toFloat(),
                discountPrice = product.promoPrice?.amount?.toFloat(),
                currency = Currency.getInstance(webStore.locale)
            )
        )

        // The throwable is ignored, so the cause of the error does not reach subscribers.
        private fun emptyEventModelWrapper(throwable: Throwable) =
            IxleraEventModelWrapper(null)
    }
}
