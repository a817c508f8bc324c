/*
 * Draws an optional leading image in a row. A start spacer is always emitted. When an image is
 * given, it sits centered in a clipped square with a background and is followed by an end spacer.
 * ComponentImage draws it either from a local resource or from a remote URL, and applies the same
 * tint filter in both cases.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import app.celllist.BannerStyle
import com.valvotra.thesign.resources.Image
import helpers.HorizontalSpacer
import helpers.componentTag
import remoteimage.RemoteImage
import remoteimage.RemoteImageOptions

@Composable
fun RowScope.RenderLeftComponent(
    style: BannerStyle,
    image: Image?,
) {
    // Emitted even when image is null, so a row without an image still keeps this gap.
    HorizontalSpacer(style.dimensions.leftComponentStartSpacing)
    if (image != null) {
        // clip comes before background, so the fill takes the rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(style.dimensions.leftComponentCornerRadius))
                .background(style.leftIconBackground)
                .size(style.dimensions.leftComponentSize)
                .componentTag("leftComponent"),
            contentAlignment = Alignment.Center,
        ) {
            // SrcIn keeps the image's alpha but replaces its colours with leftIconTint, so any
            // image appears as a single-colour shape.
            ComponentImage(
                image = image,
                modifier = Modifier
                    .size(style.dimensions.leftComponentIconSize)
                    .componentTag("leftComponentIcon"),
                colorFilter = BlendModeColorFilter(style.leftIconTint, BlendMode.SrcIn),
            )
        }
        HorizontalSpacer(style.dimensions.leftComponentEndSpacing)
    }
}

@Composable
fun ComponentImage(
    image: Image,
    colorFilter: BlendModeColorFilter,
    modifier: Modifier,
) {
    // Any other Image subtype draws nothing, which leaves the box showing only its background.
    when (image) {
        is Image.ResourceImage -> androidx.compose.foundation.Image(
            painter = painterResource(image.resId),
            contentDescription = null,
            modifier = modifier,
            colorFilter = colorFilter,
        )

        is Image.AsyncImage -> RemoteImage(
            url = image.url,
            modifier = modifier,
            options = RemoteImageOptions(colorFilter = colorFilter),
        )

        else -> Unit
    }
}
