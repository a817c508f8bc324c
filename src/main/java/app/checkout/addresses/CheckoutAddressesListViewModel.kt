/*
 * Drives the checkout address list. The constructor groups the passed addresses into list items,
 * and onIntent turns each user action into a state change, a navigation call or an address-setting
 * request. state, loading and pendingError are flows for the screen to observe.
 * lastCheckoutResponse keeps the response from the latest update result so that a later
 * ProceedToCheckout can hand it on. The exits through OnAddressAdded, OnAddressClicked and
 * ProceedToCheckout all go through proceedToCheckout, which picks the target from
 * args.callbackType or goes back when there is no response.
 */
package app.checkout.addresses

import androidx.lifecycle.ViewModel
import app.address.SetAddressUseCase
import app.checkout.navigation.CheckoutNavigator
import app.checkout2.CheckoutScreen
import app.checkoutaddress.AddressContextMenuDialogState
import app.checkoutaddress.AddressItemViewEntity
import app.checkoutaddress.CheckoutAddressesListScreenState
import app.error.ApplicationError
import app.error.mapper.mapToApplicationError
import app.model.Address
import app.model.AddressId
import app.viewmodel.launchWithLoading
import com.facebook.imagepipeline.nativecode.D
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.CheckoutScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.CheckoutAddressesListNavResult
import com.valvotra.modivoapp.feature.checkout.common.CheckoutAddressesListScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.CheckoutNewAddressScreenArgs
import deliveryoptions.CheckoutResponse
import deliveryoptions.DeliveryAddress
import kotlinx.coroutines.flow.MutableStateFlow
import ui.screens.CheckoutNewAddressScreen

class CheckoutAddressesListViewModel(
    private val args: CheckoutAddressesListScreenArgs,
    private val moduleNavigator: CheckoutNavigator,
    private val setAddressUseCase: SetAddressUseCase
) : ViewModel() {

    /**
     * Built once from args. Later lists come only from OnAddressUpdated, which regroups against
     * the same args.selectedAddressId.
     */
    val state = MutableStateFlow(
        CheckoutAddressesListScreenState(
            addressType = args.addressType,
            addresses = args.addresses.groupAddresses(args.selectedAddressId)
        )
    )

    val loading = MutableStateFlow(false)
    val pendingError = MutableStateFlow<ApplicationError?>(null)

    private companion object {
        // Keeps one item per postal code, in order of first appearance, and prefers the selected
        // address in each group. Example: ids 1 and 2 share one postal code and id 3 has another;
        // with id 2 selected this gives two items, 2 filled and 3 not. An empty list gives an
        // empty result.
        fun List<Address>.groupAddresses(
            selectedAddressId: AddressId?
        ): ArrayList<AddressItemViewEntity> {
            return groupBy { address ->
                address.address.postalCode.value
            }.mapValues { (_, list) ->
                val selected = list.firstOrNull { it.id.value == selectedAddressId?.value }
                // groupBy never yields an empty group, so first() cannot throw. A group with no
                // matching id keeps its first address.
                selected ?: list.first()
            }.map { (_, selectedAddress) ->
                AddressItemViewEntity(
                    address = selectedAddress,
                    isFilled = selectedAddress.id == selectedAddressId
                )
            }.let {
                ArrayList(it)
            }
        }
    }

    /**
     * Set only by OnAddressUpdated. While it is null, ProceedToCheckout with no menu open leads to
     * goBack.
     */
    private var lastCheckoutResponse: CheckoutResponse? = null

    fun onIntent(intent: CheckoutAddressIntent) {
        when (intent) {
            AddNewAddress -> moduleNavigator.navigateTo(
                CheckoutNewAddressScreen.i(
                    CheckoutNewAddressScreenArgs(
                        addressType = args.addressType,
                        addresses = emptyList()
                    )
                )
            )

            is OnAddressAdded -> {
                // A result without a response leaves the screen as it is.
                intent.result.checkoutResponse?.let { checkoutResponse ->
                    proceedToCheckout(checkoutResponse)
                }
            }

            is OnAddressUpdated -> {
                intent.result.checkoutResponse?.let { checkoutResponse ->
                    state.value = state.value.copy(
                        addresses = checkoutResponse.deliveryAddress
                            .addresses
                            .groupAddresses(args.selectedAddressId)
                    )
                    // Kept so that ProceedToCheckout can pass the updated response on instead of
                    // going back.
                    lastCheckoutResponse = checkoutResponse
                }
            }

            is OnAddressClicked -> {
                // Cleared before the request so that an earlier failure is not still shown during
                // the new one.
                pendingError.value = null
                // A failure lands in pendingError instead of navigating. On success, the response
                // from setAddress decides where proceedToCheckout goes.
                launchWithLoading(
                    loading = loading,
                    interceptor = { pendingError.value = it.mapToApplicationError() },
                    intent = {
                        proceedToCheckout(
                            setAddressUseCase.setAddress(
                                address = intent.address.address.id,
                                addressType = args.addressType.toDeliveryAddressType()
                            )
                        )
                    },
                )
            }

            is OnUpdateAddressClicked -> {
                // Closes any open context menu before navigating away.
                clearSelection()
                // The edit screen gets no address type and only this address, wrapped in a
                // DeliveryAddress with an empty list.
                moduleNavigator.navigateTo(
                    CheckoutNewAddressScreen.i(
                        CheckoutNewAddressScreenArgs(
                            addressType = null,
                            addresses = listOf(
                                DeliveryAddress(
                                    intent.address.address,
                                    emptyList()
                                )
                            )
                        )
                    )
                )
            }

            is OpenAddressContextMenu -> {
                state.value = state.value.copy(dialogState = AddressContextMenuDialogState(intent.address))
            }

            ClearSelection -> {
                clearSelection()
            }

            ProceedToCheckout -> {
                val dialogState = state.value.dialogState
                // An open context menu is dismissed first. Only a later ProceedToCheckout, with no
                // menu open, leaves the screen.
                if (dialogState != null) {
                    clearSelection()
                } else {
                    proceedToCheckout(lastCheckoutResponse)
                }
            }

            ClearPendingError -> pendingError.value = null
        }
    }

    private fun proceedToCheckout(checkoutResponse: CheckoutResponse?) {
        with(moduleNavigator) {
            if (checkoutResponse != null) {
                // Checkout opens the checkout screen with the response. Navigation returns the
                // response as a navigation result to the previous screen.
                when (args.callbackType) {
                    CheckoutAddressListCallbackType.Checkout -> {
                        D(checkoutResponse)
                        navigateWithoutHistory(
                            CheckoutScreen.argsOf(
                                CheckoutScreenArgs(checkoutResponse = checkoutResponse)
                            )
                        )
                    }

                    CheckoutAddressListCallbackType.Navigation -> navigateBack(
                        result = NavigationResult(
                            CheckoutAddressesListNavResult(checkoutResponse = checkoutResponse)
                        )
                    )
                }
            } else {
                // With no response there is nothing to hand on, so the screen just goes back.
                goBack()
            }
        }
    }

    private fun clearSelection() {
        state.value = state.value.copy(dialogState = null)
    }
}
