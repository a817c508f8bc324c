/*
 * Shows a button's rich text when no resource image is given; otherwise it shows a row with a
 * clickable image instead of the text.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import buttons.ButtonStyle
import com.valvotra.thesign.resources.Image
import images.ClickableImage
import richtext.RichText

@Composable
internal fun ResourceImageSection(
    style: ButtonStyle,
    image: Image.ResourceImage?,
    onClick: () -> Unit,
) {
    // Without an image only the text is shown
    if (image == null) {
        style.textSpanList.annotatedString.RichText()
    } else {
        // The row takes its horizontal padding from the text span list, so the image keeps the
        // same spacing the text would have.
        Row(
            modifier = Modifier.padding(
                start = style.textSpanList.startPadding,
                end = style.textSpanList.endPadding,
            ),
        ) {
            // The image is centered vertically in the row and forwards clicks to onClick.
            ClickableImage(style.imageStyle, onClick, Modifier.align(Alignment.CenterVertically), image)
        }
    }
}
