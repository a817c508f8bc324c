/*
 * Saves the address by copying the phone into it and sending it through one of two use cases,
 * chosen by the type. Progress and outcome are published in LiveData. The current web store is
 * requested once, at construction. A failure of that request is put into applyResult exactly like
 * a failed save, so the fragment reacts to it with the same error dialog.
 */
package pl.valvotra.mobile.ui.buy.phone

import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.usecase.checkout.SetCartMyDetailsUseCase
import pl.valvotra.domain.usecase.checkout.SetCartShippingMethodAndAddressUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeSingle

class SetCartAddressPhoneViewModelImpl(
    private val setCartMyDetailsUseCase: SetCartMyDetailsUseCase,
    private val setCartShippingMethodAndAddressUseCase: SetCartShippingMethodAndAddressUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) : SetCartAddressPhoneViewModel() {

    init {
        // Errors from the store stream are published through applyResult.
        start(getCurrentWebStoreUseCase.getCurrentWebStore().subscribeSingle({
            currentWebStore.value = it
        }, {
            applyResult.value = Result.failure(it)
        }))
    }

    override fun setCartAddressWithPhone(
        address: CartAddress,
        phone: String,
        setCartAddressPhoneType: SetCartAddressPhoneType,
        storeId: String,
        methodId: String
    ) {
        // copy leaves the caller's address untouched and changes only the phone.
        val updatedAddress = address.copy(phone = phone)
        applyLoading.value = true
        // BILLING uses neither storeId nor methodId; only the SHIPPING call sends them.
        val single = when (setCartAddressPhoneType) {
            SetCartAddressPhoneType.BILLING -> setCartMyDetailsUseCase.setCartMyDetails(updatedAddress)
            SetCartAddressPhoneType.SHIPPING -> setCartShippingMethodAndAddressUseCase.setCartShippingMethodAndAddress(
                methodId,
                storeId,
                updatedAddress
            )
        }

        start(
            single.subscribeSingle({
                // Loading is cleared on both paths before the result is set, so the button leaves
                // its loading state whatever the outcome.
                applyLoading.value = false
                applyResult.value = Result.success(Unit)
            }, {
                applyLoading.value = false
                applyResult.value = Result.failure(it)
            })
        )
    }
}
