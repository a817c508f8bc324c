/*
 * Compose pieces that draw banner-styled badges, with every size, color, easing and text style
 * read from the BannerStyle and its size. Badge lays out one ellipsized line of text with
 * horizontal padding. ClickableContainer wraps content in a fixed-height, rounded, bordered,
 * clickable row. ClickableBadge puts a Badge inside that container and turns a click into a flag
 * that tells whether the style is a ToggleAction. ResourceImage draws a tinted icon with an
 * animated rotation.
 */
package ui.components2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import com.valvotra.thesign.resources.Image
import ui.designsystem.BasicText
import ui.image.ResourceIcon
import ui.tint.IconTint

@Composable
fun ResourceImage(
    style: BannerStyle,
    image: Image.ResourceImage,
    modifier: Modifier,
) {
    // The animation targets 0f over 200 ms with the style size's easing, and reading .value here
    // makes the icon recompose on each animation frame.
    val rotation =
        animateFloatAsState(
            0f,
            tween(durationMillis = 200, easing = style.size.easing),
        ).value

    // The passed modifier is applied first, and the rotation is added after it
    ResourceIcon(
        tint = IconTint.Default.color(),
        contentDescription = null,
        modifier =
            modifier
                .rotate(rotation),
        image = image,
    )
}

@Composable
fun Badge(
    style: BannerStyle,
    text: String,
    modifier: Modifier,
) {
    // Only the horizontal padding comes from the style, so the vertical size is left to the
    // caller's modifier and the text style.
    val startPadding = style.size.startPadding
    val endPadding = style.size.endPadding

    Box(
        modifier =
            modifier
                .padding(
                    start = startPadding,
                    end = endPadding,
                ),
    ) {
        // The text fills the padded width and is cut to a single line that ends in an ellipsis
        // when it does not fit.
        BasicText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = style.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style.size.textStyle,
        )
    }
}

@Composable
fun ClickableBadge(
    style: BannerStyle,
    text: String,
    onClick: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // The remembered lambda is keyed on whether the style is a ToggleAction and on onClick, so it
    // is rebuilt only when one of them changes. It passes true to onClick for ToggleAction styles
    // and false for the rest.
    ClickableContainer(
        style = style,
        modifier = modifier,
        onClick =
            remember(style is ToggleAction, onClick) {
                { onClick(style is ToggleAction) }
            },
    ) {
        // Badge gets a bare Modifier because the container handles the size, shape and clicks.
        Badge(style, text, Modifier)
    }
}

@Composable
fun ClickableContainer(
    style: BannerStyle,
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // One shape object is shared by the background, the border and the clip, so the corners of all
    // three line up.
    val shape = RoundedCornerShape(style.size.cornerRadius)

    val height =
        style.size.height

    // The background is drawn with the rounded shape before the clip, and the border follows the
    // same shape. The clip then trims the content to that shape.
    val containerModifier =
        modifier
            .height(height)
            .background(style.backgroundColor, shape)
            .border(
                style.borderWidth,
                style.borderColor,
                shape,
            )
            .clip(shape)
            // Every style, ToggleAction too, gets the clickable modifier. A null indication means
            // presses show no visual feedback. The Button role is still exposed to accessibility
            // services.
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick,
            )

    // The content is centered vertically within the fixed height taken from the style.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        content = content,
        modifier = containerModifier,
    )
}
