/*
 * Shows the empty-result view for a product listing in one of two layouts, chosen by hasIcon. Both
 * layouts use the same title and button-text resources and the given noResultsInfo as the
 * description. Both send the button press to onBackPressed.
 */
package app.product.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.emptystate.EmptyState
import app.ui.emptystate.LocalEmptyStateStyles
import app.ui.emptyview.EmptyStateButton
import app.ui.emptyview.EmptyStateWithImage
import app.ui.images.LocalImageResolver
import app.ui.modifier.withTag
import app.ui.theme.isDarkTheme
import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R

@Composable
internal fun EmptyProductListing(
    hasIcon: Boolean,
    noResultsInfo: Label,
    onBackPressed: () -> Unit,
) {
    // In the icon layout, the label is turned into a string here, and the image is taken from the
    // icon set.
    if (hasIcon) {
        EmptyState(
            modifier = Modifier.withTag("EmptyProductListingIcon"),
            style = LocalEmptyStateStyles.current.defaultStyle,
            title = stringResource(id = R.string.product_listing_screen_no_results_title),
            description = noResultsInfo(),
            btnText = stringResource(id = R.string.product_listing_screen_no_results_btn_text),
            image = LocalImageResolver.current.iconSet().resolver.let { iconImages ->
                if (isDarkTheme()) {
                    iconImages.emptyProductListingImageDark()
                } else {
                    iconImages.emptyProductListingImageLight()
                }
            },
            onBtnClick = onBackPressed,
        )
    } else {
        // This layout passes labels and both theme images without resolving them, so
        // EmptyStateWithImage picks the image. The button's second argument is a no-op lambda, and
        // onBackPressed is passed third.
        EmptyStateWithImage(
            lightImage = LocalImageResolver.current.emptyProductListingImageLight(),
            darkImage = LocalImageResolver.current.emptyProductListingImageDark(),
            title = Label.fromResource(R.string.product_listing_screen_no_results_title),
            description = noResultsInfo,
            button = EmptyStateButton(
                Label.fromResource(R.string.product_listing_screen_no_results_btn_text),
                {},
                onBackPressed,
            ),
        )
    }
}
