/*
 * Holds the state shared by the address form screen: the main and delivery postcode form view
 * models, the save use case, the navigator and the flows. LoadAddressesCoroutine reads this state
 * to validate both forms and start saving, and SaveAddressCoroutine reads it to navigate or to
 * show errors.
 */
package app.checkout.addressform

import address.postcode.form.PostCodeFormViewModel
import androidx.lifecycle.ViewModel
import app.checkout.navigation.CheckoutNavigator
import app.map.ui.SwitchFunction
import formstate.AddressFormComponentState
import kotlinx.coroutines.flow.MutableStateFlow
import selection.AddressSelection
import usecase.SaveAddressUseCase

class AddressFormViewModel(
    val moduleNavigator: CheckoutNavigator,
    val mainAddressFormComponentViewModel: PostCodeFormViewModel,
    val deliveryAddressFormComponentViewModel: PostCodeFormViewModel,
    val saveAddressUseCase: SaveAddressUseCase
) : ViewModel() {

    /**
     * Created by SwitchFunction(16) only on first access; LoadAddressesCoroutine reads its current
     * selection to learn whether the delivery address is enabled.
     */
    val addressesLazy: Lazy<MutableStateFlow<AddressSelection>> = lazy(SwitchFunction(16))

    val selectedAddressFlow: MutableStateFlow<AddressFormComponentState?> = MutableStateFlow(null)

    /**
     * Passed to FlowUtils.launchWithLoading as the loading flag while the save runs.
     */
    val isSavingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

}
