/*
 * Links a cart item and its store cart to the size variants dialog; the caller sets the enabled
 * status, and the subtitle is always the size variants title.
 */
package checkout.unavailable

import cart.StoreCart
import cartmodel.CartItem
import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R

/**
 * State for a product's available size variants.
 */
class SizeVariantsDialogState(
    val cartItem: CartItem,
    val storeCart: StoreCart,
    override val isEnabled: Boolean,
): DialogState {

    override val subtitleLabel: Label
        get() = Label.fromResource(R.string.product_page_size_variants_title)
}
