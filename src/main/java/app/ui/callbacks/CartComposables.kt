/*
 * Lays out one store's cart and supplies the per-item remove button. CartContent stacks its
 * children with 16 dp gaps: the store header, an optional non-dismissible info banner, an 8 dp
 * divider, one row per cart item, and an 8 dp bottom spacer. Each row puts RemoveFromCartButton in
 * its action slot and a CartProductCard in its content. Both the button and the row's remove-last
 * callback call onRemoveProduct with that row's item. All state comes from the caller, and these
 * functions only forward clicks back through the given lambdas.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bannerstyle.LocalBannerStyleProvider
import buttons.SecondaryIconButton
import cartitem.CartItemRow
import cartitem.SectionDivider
import cartmodel.CartItem
import colorscheme.LocalColorSchemeProvider
import com.valvotra.thesign.resources.Label
import common.localizedString
import designsystem.InfoBanner
import pl.valvotra.modivoapp.R
import store.StoreHeader
import cart.StoreCart

@Composable
fun RemoveFromCartButton(onClick: () -> Unit) {
    // Arguments are passed by position, so their order must match SecondaryIconButton's
    // parameters. The label is the localized cart remove action, and the colors come from the
    // current color scheme.
    SecondaryIconButton(
        LocalColorSchemeProvider.current.provide(),
        localizedString(R.string.cart_screen_remove_action),
        null,
        onClick,
        null,
    )
}

@Composable
fun CartContent(
    cart: StoreCart,
    sizesLabel: Int,
    selectSizeLabel: Int,
    showMissingSizeWarning: Boolean,
    canEditStoredItem: Boolean,
    cartItemAdditionalInfo: Int?,
    onProductCardClicked: (CartItem) -> Unit,
    onChooseSizeClicked: (CartItem) -> Unit,
    onActionMenuButtonClick: (CartItem) -> Unit,
    onRemoveProduct: (CartItem) -> Unit,
    onMerchantNameClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        StoreHeader(
            cart.store,
            sizesLabel,
            selectSizeLabel,
            showMissingSizeWarning,
            onMerchantNameClicked,
        )
        // The banner is left out entirely when the cart has none. A null backgroundColor or
        // contentColor is passed on as null rather than replaced here.
        cart.banner?.let {
            InfoBanner(
                style = LocalBannerStyleProvider.current.info.style(),
                label = Label.text(it.message),
                backgroundColor = it.backgroundColor?.color(),
                contentColor = it.contentColor?.color(),
                dismissible = false,
            )
        }
        SectionDivider(8.dp)
        cart.items.forEachIndexed { index, item ->
            val backgroundColor = LocalColorSchemeProvider.current.provide().background.color()
            CartItemRow(
                actionContent = { RemoveFromCartButton { onRemoveProduct(item) } },
                backgroundColor = backgroundColor,
                canEditStoredItem = canEditStoredItem,
                // Only the first item shows the additional info.
                cartItemAdditionalInfo = if (index != 0) null else cartItemAdditionalInfo,
                onRemoveLastFromCart = { onRemoveProduct(item) },
                content = {
                    CartProductCard(item, onProductCardClicked, onActionMenuButtonClick, onChooseSizeClicked)
                },
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
