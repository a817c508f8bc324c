/*
 * Handles the two ways the courier address picking dialog can end. Each one closes the dialog
 * first and then asks the fragment's model to confirm the courier address for the given data.
 */
package pl.valvotra.mobile.ui.buy.checkout

import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.ui.buy.checkout.data.PickCourierAddressDialogData
import pl.valvotra.mobile.ui.buy.checkout.dialogs.CheckoutPickTextDialog

class PickCourierAddressDialogListener(
    private val dialog: CheckoutPickTextDialog,
    private val fragment: CheckoutFragment,
    private val data: PickCourierAddressDialogData
) : CheckoutPickTextDialog.CheckoutPickTextDialogListener {

    override fun onAddClick() {
        dialog.dismiss()
        // Choosing to add a new address confirms with a null address instead of a selected one.
        fragment.model.confirmCourierAddress(data, null)
    }

    override fun onAddressSelected(address: Address) {
        dialog.dismiss()
        fragment.model.confirmCourierAddress(data, address.toCartAddress())
    }
}
