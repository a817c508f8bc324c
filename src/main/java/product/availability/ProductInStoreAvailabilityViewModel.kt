/*
 * Loads a product's in-store stock once, when the view model is created, and publishes the loading
 * flag, a cleared error and the fetched response through a state holder seeded with the product id
 * and SKU from the screen args.
 */
package product.availability

import androidx.lifecycle.ViewModel
import app.product.nav.DalvoDorNavigator
import callback.AvailabilityLoadCallback
import com.valvotra.modivoapp.feature.product.productInStoreAvailability.ProductInStoreAvailabilityScreenArgs
import flow.StateFlowFactory
import flow.StateHolder
import model.ProductInStoreAvailabilityState
import product.usecase.ProductStockUseCase
import util.FlowUtils

class ProductInStoreAvailabilityViewModel(
    private val getProductAvailabilityInfoUseCase: ProductStockUseCase,
    moduleNavigator: DalvoDorNavigator,
    args: ProductInStoreAvailabilityScreenArgs,
) : ViewModel() {

    private val _uiState: StateHolder<ProductInStoreAvailabilityState> =
        StateFlowFactory.create(ProductInStoreAvailabilityState(args.productId, args.productSku))

    init {
        loadAvailability()
    }

    private fun loadAvailability() {
        val currentState = _uiState.value
        // Marks loading and clears any earlier error before the task is launched, so no stale
        // error stays up during the fetch.
        _uiState.updateValue(null, currentState.copy(
            isLoading = true,
            error = null
        ))
        FlowUtils.launchTask(this, null, {
            val productId = _uiState.value.productId
            val productSku = _uiState.value.productSku

            val productStoresResponse = getProductAvailabilityInfoUseCase.productNetwork.fetchAvailability(productId, productSku)

            // Copies the latest value rather than reusing currentState, so changes made while the
            // fetch ran are kept.
            _uiState.updateValue(null, _uiState.value.copy(
                isLoading = false,
                productInStoreAvailabilityResponse = productStoresResponse,
            ))
        }, AvailabilityLoadCallback(this), null, 19)
    }
}
