/*
 * Renders one CMS marketing card by mapping its optional fields onto MarketingCardLayout, and
 * returns without emitting anything when the title is missing. Colors are converted from their CMS
 * values, and the image is resolved through currentImageSource. A click reports the card's
 * deeplink to the caller through the callback.
 */
package app.marketing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cms.layout.CmsMarketingCardData
import app.colors.toColor
import app.composeutils.currentImageSource
import app.marketingcard.LocalMarketingCardTheme
import app.marketingcard.MarketingCardLayout
import com.valvotra.thesign.resources.Image

@Suppress("LongMethod", "FunctionName", "NonTraditionalFunctionCall")
@Composable
fun MarketingCard(
    data: CmsMarketingCardData,
    callback: (MarketingCardCallback.ClickAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown for a card without a title
    val title = data.title ?: return
    // The chain yields null at any missing step, so the layout receives no image content when the
    // card has no image data or the resolved source has no url.
    val image = data.image
        ?.let { imageData -> currentImageSource(imageData) }
        ?.url
        ?.let { url -> Image.AsyncImage(url) }
    // Each optional color is converted only when it is set, and a missing one is passed as null.
    // Every click builds a new ClickAction from the card's deeplink.
    MarketingCardLayout(
        style = LocalMarketingCardTheme.current.style(),
        title = title,
        modifier = modifier,
        description = data.description,
        buttonLabel = data.buttonLabel,
        imageContent = image,
        subtitleColor = data.subtitleColor
            ?.let { color -> color.toColor() },
        backgroundColor = data.backgroundColor
            ?.let { color -> color.toColor() },
        overline = data.overlineColor
            ?.let { color -> color.toColor() },
        descriptionColor = data.descriptionColor
            ?.let { color -> color.toColor() },
        action = {
            callback(
                MarketingCardCallback.ClickAction(
                    deeplink = data.deeplink,
                )
            )
        },
    )
}
