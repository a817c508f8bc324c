/*
 * Draws themed buttons. ThemedButtonContent builds a Box with a theme-defined height, rounded
 * clipping and a background fill, and adds click handling only when a callback exists.
 * ThemedIconButton fills that shell with ThemedImage, which centres the icon and sizes it from the
 * theme's iconSize. Spacing, size and colours come from LocalThemeTokens and the ButtonStyle, and
 * the same style object is passed to both the shell and the icon.
 */
package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.Role

import app.util.ObjectUtils

import buttons.ButtonStyle

import com.valvotra.thesign.resources.Image

import designsystem.ThemeKeys

import icons.IconStyle
import icons.ResourceIcon

/**
 * Icon of a themed button, centred in the button, with start and end spacing
 * depending on the style and tinted with the image tint or the style's icon colour.
 */
@Composable
fun BoxScope.ThemedImage(
    style: ButtonStyle,
    image: Image.ResourceImage
) {
    ResourceIcon(
        image.drawableRes,
        e_2.g(
            Modifier
                .align(Alignment.Center)
                .padding(
                    start = when (style.kind) {
                        // Style kind 0 puts outer spacing at the start and inner spacing at the
                        // end; every other kind swaps them. For example, kind 0 gives start =
                        // outer and end = inner, while kind 2 gives start = inner and end = outer.
                        0 -> ObjectUtils.outerSpacing(ThemeKeys.LocalThemeTokens.current)
                        else -> ObjectUtils.innerSpacing(ThemeKeys.LocalThemeTokens.current)
                    },
                    end = when (style.kind) {
                        0 -> ObjectUtils.innerSpacing(ThemeKeys.LocalThemeTokens.current)
                        else -> ObjectUtils.outerSpacing(ThemeKeys.LocalThemeTokens.current)
                    }
                ),
            ThemeKeys.LocalThemeTokens.current.dimensions().iconSize
        ),
        IconStyle(Alignment.Center, null, ColorFilter.tint(image.tint ?: style.iconColor), 22)
    )
}

/**
 * Reusable icon button that works with theme objects.
 */
@Composable
fun ThemedIconButton(
    style: ButtonStyle,
    icon: Image.ResourceImage,
    modifier: Modifier,
    onClick: (() -> Unit)?
) {
    // The same style drives both the shell and the icon, so the icon's padding and tint match the
    // button's kind and colours.
    ThemedButtonContent(
        style = style,
        onClick = onClick,
        modifier = modifier
    ) {
        ThemedImage(
            style = style,
            image = icon
        )
    }
}

/**
 * Common button shell that accepts any content.
 * Clips to the style's corner radii and fills with its background colour;
 * it is clickable only when [onClick] is given.
 */
@Composable
fun ThemedButtonContent(
    style: ButtonStyle,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Height comes from the theme's buttonHeight. Each start corner, top and bottom, uses
    // startCornerRadius, and each end corner uses endCornerRadius. clip comes before background so
    // the fill is drawn inside the rounded shape; reversing them would paint square corners.
    var baseModifier = e_2.c(
        e_2.j(modifier, 52),
        ThemeKeys.LocalThemeTokens.current.dimensions().buttonHeight
    )
        .clip(
            RoundedCornerShape(
                topStart = style.startCornerRadius(),
                topEnd = style.endCornerRadius(),
                bottomStart = style.startCornerRadius(),
                bottomEnd = style.endCornerRadius()
            )
        )
        .background(style.backgroundColor)

    if (onClick != null) {
        // clickable is added after clip, so the ripple stays inside the rounded shape. The
        // interaction source is remembered across recompositions, and the click wrapper is
        // remembered keyed on onClick, so it is rebuilt only when a different callback arrives.
        baseModifier = baseModifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = style.rippleColor),
            role = Role.Button,
            onClick = remember(onClick) { { onClick() } }
        )
    }

    Box(
        modifier = baseModifier
    ) {
        // content runs in the Box's BoxScope, which is what lets ThemedImage call
        // align(Alignment.Center).
        content()
    }
}
