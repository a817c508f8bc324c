package pl.valvotra.mobile.ui.buy.checkout

import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.ui.buy.checkout.data.PickCourierAddressDialogData
import pl.valvotra.mobile.ui.buy.checkout.dialogs.CheckoutPickTextDialog

class PickCourierAddressDialogListener(
    private val dialog: CheckoutPickTextDialog,
    private val fragment: CheckoutFragment,
    private val data: PickCourierAddressDialogData
) : CheckoutPickTextDialog.CheckoutPickTextDialogListener {

    /**
     * The dialog is dismissed before the view model is told, for both outcomes.
     */
    override fun onCancel() {
        dialog.dismiss()
        fragment.viewModel.onCourierAddressPickCancelled(data)
    }

    override fun onAddressPicked(address: Address) {
        dialog.dismiss()
        // The picked address is converted to a cart address before the view model receives it.
        fragment.viewModel.onCourierAddressPicked(data, address.toCartAddress())
    }
}
