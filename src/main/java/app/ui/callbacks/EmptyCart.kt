/*
 * Shows the empty-cart state in one of two visual forms, chosen by showDefault. Both forms use the
 * same title, description and button text resources. Both forms send the button click to
 * onBrowseProductsClicked.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import com.valvotra.thesign.resources.Label
import common.localizedString
import designsystem.isDarkTheme
import emptystate.EmptyStateView
import emptystate.LocalEmptyStateStyle
import images.LocalUIKitImageSourceProvider
import pl.valvotra.modivoapp.R
import placeholder.PlaceholderButton
import placeholder.PlaceholderScreen

@Composable
fun EmptyCart(
    showDefault: Boolean,
    onBrowseProductsClicked: () -> Unit,
) {
    if (showDefault) {
        val style = LocalEmptyStateStyle.current.provide()
        val images = LocalUIKitImageSourceProvider.current.separated.images
        // The image is chosen here from the theme; a dark theme, for example, yields
        // emptyCartDark.
        val image = if (isDarkTheme()) images.emptyCartDark else images.emptyCart
        EmptyStateView(
            style = style,
            title = localizedString(R.string.cart_screen_no_results_title),
            description = localizedString(R.string.cart_screen_no_results_description_general),
            buttonText = localizedString(R.string.cart_screen_no_results_btn_text),
            image = image,
            onButtonClick = onBrowseProductsClicked,
        )
    } else {
        // Both light and dark images are passed as image and secondImage instead of being chosen
        // here by theme.
        PlaceholderScreen(
            image = LocalUIKitImageSourceProvider.current.emptyCart,
            secondImage = LocalUIKitImageSourceProvider.current.emptyCartDark,
            title = Label.resource(R.string.cart_screen_no_results_title),
            subtitle = Label.resource(R.string.cart_screen_no_results_description_general),
            button = PlaceholderButton(
                Label.resource(R.string.cart_screen_no_results_btn_text),
                {},
                onBrowseProductsClicked,
            ),
        )
    }
}
