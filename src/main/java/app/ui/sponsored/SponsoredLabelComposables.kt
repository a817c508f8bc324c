/*
 * Draws a sponsored label as a full-width row: one line of ellipsized text, followed by a
 * theme-tinted icon for every label except Label.Plain. SponsoredLabelSection wraps it in an outer
 * Row that takes the caller's modifier and defaults the style to the sponsored entry of
 * LocalSponsoredLabelStyles. The row is clickable, with a ripple, only when onClick is non-null.
 */
package app.ui.sponsored

import af0.FlowUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import bb0.SponsoredLabelStyle
import com.valvotra.thesign.resources.Label
import j70.ThemeKeys
import ui.text.preview.ThemedText

@Composable
public fun SponsoredLabel(
    style: SponsoredLabelStyle,
    label: Label,
    onClick: (() -> Unit)?
): Unit {
    var modifier: Modifier = Modifier.fillMaxWidth(1.0f)
    if (onClick != null) {
        // remember keeps one interaction source across recompositions, so the ripple state is not
        // reset on each redraw.
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = FlowUtils.rippleIndication(),
            onClick = onClick
        )
    }
    // Padding comes after clickable in the chain, so taps inside the padding still call onClick
    // and the ripple covers it. No top padding is applied.
    Row(
        modifier = modifier.padding(
            start = style.horizontalPadding,
            end = style.horizontalPadding,
            bottom = style.bottomPadding
        )
    ) {
        // A single line with Ellipsis truncates long label text instead of wrapping it.
        ThemedText(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = label.text(),
            style = style.textStyle,
            color = style.textColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = null
        )
        // Every label except the plain one gets a trailing icon.
        if (label != Label.Plain) {
            Spacer(modifier = Modifier.width(style.iconSpacing))
            // Painter and tint are read from theme composition locals, so a theme change swaps
            // both on recomposition. A null contentDescription marks the icon as decorative for
            // accessibility services.
            Image(
                modifier = Modifier.align(Alignment.CenterVertically).height(style.iconSize),
                painter = painterResource(ThemeKeys.Colors.current.labelIcon().resId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ThemeKeys.LocalTokens.current.getTypography().getContent().resolve())
            )
        }
    }
}

@Composable
public fun SponsoredLabelSection(
    modifier: Modifier = Modifier,
    style: SponsoredLabelStyle = LocalSponsoredLabelStyles.current.sponsored,
    sponsoredLabel: Label,
    onClick: (() -> Unit)?
): Unit {
    // Only the caller's modifier is applied here. Width, padding and clicks come from
    // SponsoredLabel.
    Row(modifier = modifier) {
        SponsoredLabel(
            style = style,
            label = sponsoredLabel,
            onClick = onClick
        )
    }
}
