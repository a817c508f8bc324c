/*
 * Renders the favorites screen's empty state: a title, a description and one button that calls
 * onNoResultButtonClick. The isDarkMode flag picks the layout, either a styled EmptyStateContent
 * or a BannerContent, and both take their images from ImageResolverLocal.
 */
package compose.wrappers

import af0.resourceLabel
import androidx.compose.runtime.Composable
import com.valvotra.thesign.resources.Label
import dj.ImageResolverLocal
import fb.isDarkTheme
import app.buttons.layout.EmptyStateContent
import app.buttons.layout.LocalEmptyStateStyles
import pl.valvotra.modivoapp.R
import sg0.resourceText
import y70.BannerContent
import y70.ButtonInfo
import za.resourceString

@Composable
fun FavoritesEmptyState(
    isDarkMode: Boolean,
    onNoResultButtonClick: () -> Unit,
) {
    // In this branch the picture still follows isDarkTheme(), so isDarkMode alone chooses the
    // layout, not the image.
    if (isDarkMode) {
        val style = LocalEmptyStateStyles.current.resolve()
        val images = ImageResolverLocal.current.variant().images
        val image =
            if (isDarkTheme()) images.emptyFavoritesDarkImage() else images.emptyFavoritesImage()
        EmptyStateContent(
            style = style,
            title = resourceString(R.string.favorites_screen_no_results_title),
            description = resourceText(R.string.favorites_screen_no_results_description_general),
            buttonText = resourceString(R.string.favorites_screen_no_results_btn_text),
            image = image,
            onButtonClick = onNoResultButtonClick
        )
    } else {
        val image = ImageResolverLocal.current.emptyFavoritesImage()
        // BannerContent gets both the light and the dark favorites image, as image and image2.
        val backgroundImage = ImageResolverLocal.current.emptyFavoritesDarkImage()
        BannerContent(
            image = image,
            image2 = backgroundImage,
            title = Label.get(R.string.favorites_screen_no_results_title),
            description = resourceLabel(R.string.favorites_screen_no_results_description_general),
            button = ButtonInfo(
                Label.get(R.string.favorites_screen_no_results_btn_text),
                {},
                onNoResultButtonClick
            )
        )
    }
}
