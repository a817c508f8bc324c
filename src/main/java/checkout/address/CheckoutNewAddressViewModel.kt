/*
 * Drives the checkout new-address screen: the post-code form view model holds the fields, while
 * this class adds a snackbar error, a loading flag and the save or update calls. The init block
 * prefills the form from the first address in args; initCheckoutAddress then calls saveAddress or
 * updateAddress. Success navigates back with the checkout response or moves on to the next
 * address; failure puts the server's field errors back on the form.
 */
package checkout.address

import address.postcode.form.PostCodeFormViewModel
import addresstypes.AddressType
import androidx.lifecycle.ViewModel
import app.checkout.navigation.CheckoutNavigator
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.CheckoutNewAddressNavResult
import com.valvotra.modivoapp.feature.checkout.common.CheckoutNewAddressScreenArgs
import com.valvotra.thesign.resources.Label
import deliveryoptions.AddressToUpdate
import deliveryoptions.CheckoutResponse
import deliveryoptions.DeliveryAddressType
import deliveryoptions.SaveAddressError
import deliveryoptions.SaveAddressSuccess
import deliveryoptions.UpdateAddressError
import deliveryoptions.UpdateAddressSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import app.snackbar.Notification
import app.snackbar.NotificationType
import pl.valvotra.modivoapp.R
import snackbar.SnackbarState
import ui.screens.CheckoutNewAddressScreen
import usecases.SaveAddressUseCase
import usecases.UpdateAddressUseCase
import useraddress.UpdateUserAddressContinuation

class CheckoutNewAddressViewModel(
    val args: CheckoutNewAddressScreenArgs,
    private val moduleNavigator: CheckoutNavigator,
    val addressFormComponentViewModel: PostCodeFormViewModel,
    private val saveAddressUseCase: SaveAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
) : ViewModel() {

val lazyState = lazy { addressFormComponentViewModel.formState }

/**
 * Null means no snackbar; init sets it when the prefilled address carries errors.
 */
val errorMessage = MutableStateFlow<SnackbarState?>(null)

/**
 * Shared with launchWithLoading and reset to false on error.
 */
val isLoading = MutableStateFlow(false)

init {
    val addressToUpdate = args.addresses.firstOrNull()
    addressToUpdate?.let {
        addressFormComponentViewModel.currentPlace(it.address, it.errors)
    }
    // A null or empty error list shows no snackbar.
    addressToUpdate?.errors?.takeIf { it.isNotEmpty() }?.let {
        errorMessage.value = SnackbarState(
            Notification(
                NotificationType.ERROR,
                Label.fromResource(R.string.checkout_new_address_screen_snackbar_form_error),
                isDismissible = true
            ),
            null,
            null
        )
    }
}

/**
 * isForm is true only when the last address of an update chain succeeds.
 */
private fun returnResult(checkoutResponse: CheckoutResponse, isForm: Boolean = false) {
    moduleNavigator.navigateBack(
        NavigationResult(
            CheckoutNewAddressNavResult(
                checkoutResponse,
                isForm
            )
        )
    )
}

internal suspend fun saveAddress(address: io.sentry.config.a_2, addressType: AddressType) {
    // SHIPPING_AND_BILLING maps to BOTH; the when is exhaustive over the three types.
    val type = when (addressType) {
        AddressType.SHIPPING -> DeliveryAddressType.SHIPPING
        AddressType.BILLING -> DeliveryAddressType.BILLING
        AddressType.SHIPPING_AND_BILLING -> DeliveryAddressType.BOTH
    }
    // On error the screen stays open with the field errors shown.
    when (val result = saveAddressUseCase(type, address)) {
        is SaveAddressSuccess -> returnResult(checkoutResponse = result.checkoutResponse)
        is SaveAddressError -> {
            addressFormComponentViewModel.showFieldErrors(
                errors = result.errors.fieldErrors,
                isError = true
            )
        }
    }
}

internal suspend fun updateAddress(
    address: io.sentry.config.a_2,
    addressId: UpdateUserAddressContinuation,
    updateAddresses: List<AddressToUpdate>,
) {
    when (val result = updateAddressUseCase(addressId, address)) {
        is UpdateAddressSuccess -> {
            // Each success drops one address: [A, B, C] opens again with [B, C], then [C], and
            // returns once the list is empty.
            if (updateAddresses.isEmpty()) {
                returnResult(result.checkoutResponse, true)
            } else {
                // selectionType is null because the remaining list is non-empty, so
                // initCheckoutAddress takes the update branch.
                moduleNavigator.navigateWithoutHistory(
                    CheckoutNewAddressScreen.defaultLimit.i(
                        CheckoutNewAddressScreenArgs(
                            selectionType = null,
                            addresses = updateAddresses
                        )
                    )
                )
            }
        }

        is UpdateAddressError -> {
            addressFormComponentViewModel.showFieldErrors(
                errors = result.errors.fieldErrors,
                isError = true
            )
        }
    }
}
}
