/*
 * Describes a cart dialog for unavailable products: it carries their images, takes its title from
 * a string resource, and is always cancelable and enabled.
 */
package checkout.unavailable

import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R

data class UnavailableProductsDialogState(
    val images: ArrayList<Object>,
) : DialogState {

    override val title: Label
        get() = Label.fromResource(
            R.string.cart_unavailable_products_dialog_title
        )
    override val isCancelable: Boolean
        get() = true
    override val isEnabled: Boolean
        get() = true
}
