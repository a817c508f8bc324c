/*
 * Draws large buttons whose look and behaviour come from a single ButtonLargeStyle value.
 * ButtonVariant picks a style from a StyleFactory by ButtonState and hands it to Button. Button
 * fills ButtonContent's rounded container with an optional ButtonIcon followed by ButtonText. The
 * container sets clickability and border by checking which other style types the style also
 * implements, and the icon and text take their colors from that same style.
 */
package buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.valvotra.thesign.resources.Image.ResourceImage
import tagging.withTag
import text.BasicText
import app.theme.ButtonState
import app.theme.StyleFactory

/**
 * Container of a large button: rounded, sized and filled from [style]; clickable only for
 * clickable styles and bordered only for bordered styles.
 */
@Composable
fun ButtonContent(
    style: ButtonLargeStyle,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // One shape serves both the clip and the border, so both follow the same corner radius.
    val shape = RoundedCornerShape(style.tokens().cornerRadius())
    // Because clip comes before background, the rectangular fill is drawn inside the rounded
    // shape.
    var boxModifier = modifier
        .height(style.tokens().height())
        .clip(shape)
        .background(style.background(), RectangleShape)
    // Only styles that are also CreateOrderContinuation get a click handler, so for any other
    // style onClick is never attached. It is added after clip, so the ripple stays within the
    // rounded corners.
    val clickableStyle = style as? CreateOrderContinuation
    if (clickableStyle != null) {
        boxModifier = boxModifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = clickableStyle.rippleColor()),
            role = Role.Button,
            onClick = onClick,
        )
    }
    // The border is added after background and clickable, so it draws over the fill and the
    // ripple, along the same rounded shape.
    val borderedStyle = style as? ContentButtonStyle
    val outerModifier = if (borderedStyle != null) {
        boxModifier.border(borderedStyle.borderWidth(), borderedStyle.borderColor(), shape)
    } else {
        boxModifier
    }
    Box(modifier = outerModifier) {
        // The caller's modifier is applied only to the outer container, so any size, padding or tag
        // it carries does not act on the content box.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = style.tokens().horizontalPadding())
        ) {
            content()
        }
    }
}

@Composable
fun Button(
    style: ButtonLargeStyle,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
    image: ResourceImage? = null,
) {
    ButtonContent(
        style = style,
        onClick = onClick,
        modifier = modifier,
    ) {
        // The icon, when present, comes before the text, and both are centered on the row's
        // vertical axis.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (image != null) {
                ButtonIcon(style, image, Modifier)
            }
            ButtonText(style, title, Modifier)
        }
    }
}

@Composable
fun ButtonIcon(
    style: ButtonLargeStyle,
    image: ResourceImage,
    modifier: Modifier,
) {
    // This when is used as a value and has no else branch, so it must cover every ButtonLargeStyle
    // type; a new style type fails to compile here until it gets a branch. Passing an image to
    // Button with a Loading style throws during composition.
    val contentColor = when (style) {
        is CreateOrderContinuation -> style.contentColor()
        is BannerStyle -> style.contentColor()
        is ButtonLargeStyle.Loading -> throw IllegalArgumentException("ButtonLargeStyle.Loading should not use icon!")
    }
    Image(
        painter = painterResource(image.resId),
        contentDescription = null,
        modifier = modifier
            .padding(end = style.tokens().iconSpacing())
            .size(style.tokens().iconSize()),
        // the image's own color wins over the style's content color
        colorFilter = ColorFilter.tint(image.color ?: contentColor),
    )
}

@Composable
fun ButtonText(
    style: ButtonLargeStyle,
    title: String,
    modifier: Modifier,
) {
    val textModifier = modifier.withTag("text")
    val textStyle = style.tokens().textStyle()
    // Unlike ButtonIcon, this when has an else branch, so Loading and any other style get
    // Color.Unspecified instead of throwing.
    val color = when (style) {
        is CreateOrderContinuation -> style.contentColor()
        is BannerStyle -> style.contentColor()
        else -> Color.Unspecified
    }
    BasicText(
        title,
        textModifier,
        color,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = textStyle,
    )
}

/**
 * Button whose style is taken from [variant] according to [state].
 */
@Composable
fun ButtonVariant(
    variant: StyleFactory,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
    state: ButtonState = ButtonState.ACTIVE,
    image: ResourceImage? = null,
) {
    // ACTIVE maps to buttonColors, DISABLE to fabColors and SELECTED to chipColors. onClick is
    // passed on unchanged for every state, so whether the button reacts to taps depends only on
    // whether the chosen style is a CreateOrderContinuation.
    val style: ButtonLargeStyle = when (state) {
        ButtonState.ACTIVE -> variant.buttonColors()
        ButtonState.DISABLE -> variant.fabColors()
        ButtonState.SELECTED -> variant.chipColors()
    }

    Button(
        style = style,
        title = title,
        onClick = onClick,
        modifier = modifier,
        image = image,
    )
}
