/*
 * Holds the full-screen product photo state and applies user intents to it. The state flow starts
 * from the navigation args. Reset clears the error. ColorSelected marks the chosen variant as
 * loading and then reloads the product in a tracked job that replaces the whole state.
 * PhotoSelected returns the chosen photo to the previous screen as a navigation result. Failures
 * from both the index check and the load go through showError, which leaves the rest of the state
 * unchanged.
 */
package productphoto.fullscreen

import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.product.productPage.ProductPhotoFullScreenNavResult
import com.valvotra.modivoapp.feature.product.productPhotoFullScreen.ProductPhotoFullScreenArgs
import com.valvotra.thesign.resources.Label
import coroutineext.launch
import errorext.withError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger
import app.product.nav.ProductColorVariantsMapper
import app.product.nav.DalvoDorNavigator
import app.kotlin.support.SignalException
import notificationext.toNotificationState
import photointent.ColorSelected
import photointent.PhotoSelected
import photointent.ProductPhotoFullScreenIntent
import photointent.Reset
import photostate.ProductPhotoFullScreenState
import pl.valvotra.modivoapp.R
import app.cart.ui2.CartSupport
import product.usecase.ProductAvailabilityUseCase

class ProductPhotoFullScreenViewModel(
    private val moduleNavigator: DalvoDorNavigator,
    private val getProductResponseUseCase: ProductAvailabilityUseCase,
    args: ProductPhotoFullScreenArgs,
) : ProductColorVariantsMapper() {

    private val uiState: MutableStateFlow<ProductPhotoFullScreenState> =
        MutableStateFlow(CartSupport.selectProductPhoto(this, args))

    /**
     * Tracks the most recent color load, so that a new selection can cancel it.
     */
    private var changeColorJob: Job? = null

    fun handleIntent(intent: ProductPhotoFullScreenIntent) {
        when (intent) {
            Reset -> {
                uiState.update { it.copy(error = null) }
            }

            is ColorSelected -> {
                val selectedIndex = intent.index
                val job = changeColorJob
                // Cancelling the running load stops an earlier request from finishing later and
                // overwriting the state for the newer selection.
                if (job != null && job.isActive) job.cancel(SignalException(0))
                // getOrNull gives null for an out-of-range index, for example index 5 with 3 color
                // items, which leads to the error path.
                val productId = uiState.value.colorItems.getOrNull(selectedIndex)?.id
                if (productId == null) {
                    val message =
                        "ProductId: ${uiState.value.product.id.value}" +
                                " - cannot choose index $selectedIndex" +
                                " of array with ${uiState.value.colorItems.size} elements"
                    Logger.log(2, message, null)
                    showError(Throwable(message))
                    // Returning here leaves selectedIndex and the loading markers unchanged.
                    return
                }
                // The loading markers and the new selectedIndex are shown at once, before the
                // product load starts.
                uiState.update {
                    it.copy(
                        colorItems = it.colorItems.map { cv ->
                            cv.markColorVariantLoading(productId)
                        },
                        selectedIndex = selectedIndex
                    )
                }

                changeColorJob = launch(
                    block = {
                        val productResponse =
                            getProductResponseUseCase.findAvailableProduct(productId, false)
                        uiState.value = CartSupport.toProductState(this@ProductPhotoFullScreenViewModel, productResponse)
                    },
                    onError = { error ->
                        showError(error)
                    },
                )
            }

            is PhotoSelected -> {
                val selectedIndex = intent.index
                val product = uiState.value
                // There is no range check here, so an out-of-range index throws instead of going
                // through showError.
                val photo = product.photos[selectedIndex]
                val navigationResult = ProductPhotoFullScreenNavResult(
                    sku = photo.sku,
                    reference = photo.photoReference.value,
                    channel = product.product
                )
                moduleNavigator.navigateBack(NavigationResult(navigationResult))
            }
        }
    }

    fun showError(error: Throwable) {
        // Only the error field changes. It becomes a notification built from the throwable and the
        // fixed color-change label, and a Reset intent clears it.
        uiState.update {
            it.copy(
                error = error.withError(
                    Label(R.string.product_page_snackbar_error_change_color)
                ).toNotificationState()
            )
        }
    }
}
