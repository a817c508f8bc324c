/*
 * Holds the billing-address step's display state as an immutable value; it is changed by copying,
 * as reset() does, and never by mutating fields.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.store.WebStore

data class BillingAddressSection(
    val showForm: Boolean,
    val currentAddressDetails: String,
    val currentAddress: CartAddress?,
    val pickAddresses: List<AddressModel>,
    val isBottomButtonEnabled: Boolean,
    val isBottomButtonShown: Boolean,
    val bottomButtonTextSource: BottomButtonTextSource,
    val formDefaultValues: BillingAddressFormDefaultValues,
    val webStore: WebStore,
    val showButtonsLoading: Boolean,
    val email: String?,
    val showEmailField: Boolean
) {

    enum class BottomButtonTextSource {
        NEXT, GO_TO_SHIPPING
    }

    /**
     * Returns a copy that reopens the form and shows an enabled bottom button labelled NEXT, while
     * addresses, defaults, store, email and loading flags carry over unchanged.
     */
    fun reset(): BillingAddressSection {
        return copy(
            showForm = true,
            isBottomButtonEnabled = true,
            isBottomButtonShown = true,
            bottomButtonTextSource = BottomButtonTextSource.NEXT
        )
    }
}
