/*
 * Shows the offers for one product variant. The screen state is built once from the screen
 * arguments, and intents either return a chosen offer to the calling screen or open a store's
 * details. dialogState is a separate nullable flow that the size info intent writes to.
 */
package app.product.offers

import app.base.BaseViewModel
import app.product.nav.SizeTableNavigator
import app.product.offers.intent.ProductOffersIntent
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.StoreDetailsArgs
import com.valvotra.modivoapp.feature.product.productOffers.ProductOffersScreenArgs
import com.valvotra.modivoapp.feature.product.productPage.ProductOffersScreenNavResult
import kotlinx.coroutines.flow.MutableStateFlow
import product.offers.ProductOffersScreenState

class ProductOffersViewModel(
    private val args: ProductOffersScreenArgs,
    private val moduleNavigator: SizeTableNavigator,
) : BaseViewModel() {

    /**
     * All fields are read from args once, when the view model is constructed.
     */
    val state =
        MutableStateFlow(
            ProductOffersScreenState(
                title = args.title,
                description = args.description,
                size = args.size,
                color = args.color,
                imageUrl = args.imageUrl,
                hasOnlyOneMerchant = args.hasOnlyOneMerchant,
                offers = args.offers
            )
        )

    val dialogState = MutableStateFlow<Any?>(null)

    fun handleIntent(intent: ProductOffersIntent) {
        when (intent) {
            is ProductOffersIntent.OnClickAddToCart -> {
                // The result pairs sizeVariant from args with the tapped offer's productOfferId
                // and goes back to the previous screen through navigateBack.
                val result = intent.offer
                moduleNavigator.navigateBack(
                    NavigationResult(
                        ProductOffersScreenNavResult(args.sizeVariant, result.productOfferId)
                    )
                )
            }

            is ProductOffersIntent.OnClickSellerInfo -> {
                // The tapped store's id and internal flag are passed to the app navigator to open
                // the store details screen.
                moduleNavigator.appNavigator.openStoreDetails(
                    StoreDetailsArgs(intent.store.storeId, intent.store.internal)
                )
            }

            ProductOffersIntent.OnClickSizeInfoButton -> dialogState.value = null
        }
    }
}
