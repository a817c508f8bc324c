/*
 * Holds the action menu state for one checkout address entry, defaulting to no menu items.
 */
package app.checkoutaddress

import actionmenu.ActionMenuItem
import app.actionmenu.ActionMenuState
import addresses.HomeAddress
import addresses.PickupPointAddress
import com.valvotra.thesign.resources.Label
import textformat.TextFormatter

internal data class AddressContextMenuDialogState(
    val addressItem: AddressItemViewEntity,
    override val items: List<ActionMenuItem<*>> = emptyList()
) : ActionMenuState {
    /**
     * Both address kinds yield their details title; a new Address subtype needs its own branch
     * here.
     */
    override val subtitleLabel: Label?
        get() = when (val address = addressItem.address) {
            is HomeAddress -> TextFormatter.toLabel(address.details.title.asText())
            is PickupPointAddress -> TextFormatter.toLabel(address.details.title.asText())
        }
}
