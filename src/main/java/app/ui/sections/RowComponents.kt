/*
 * Builds themed rows for section lists, each drawing a full-width, round-cornered background in
 * the colour a TypographyStyle carries. clickableRow is the shared container. rowWithRightText
 * fills it with a weighted label followed by iconLabelRow, which falls back to the style's default
 * icon. weightedLabelRow draws a separate label row that cannot be clicked. clickableRow and
 * weightedLabelRow call style.metrics.prepare() before drawing their background.
 */
package app.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.valvotra.thesign.resources.Label
import app.theme.CornerRadii
import app.ui.icon.IconLabel
import app.ui.icon.IconType
import app.ui.text.ThemedText
import ui.style.TypographyStyle

object RowComponents {

    /**
     * Places content in a padded, vertically centred Row inside a Box; the row is at least
     * style.metrics.minHeight tall and grows with its content.
     */
    @Composable
    fun clickableRow(
        style: TypographyStyle,
        onClick: (() -> Unit)?,
        modifier: Modifier,
        content: @Composable RowScope.() -> Unit
    ) {
        // The caller's modifier comes first, so its own padding or size limits apply outside the
        // fill, clip and background.
        val sizedModifier = modifier
            .fillMaxWidth()
            .heightIn(min = style.metrics.minHeight)
        style.metrics.prepare()
        // Clipping before the background keeps the colour inside the rounded corners; clickable
        // comes after clip, so the ripple is clipped too.
        val backgroundModifier = sizedModifier
            .clip(RoundedCornerShape(CornerRadii.standard))
            .background(style.backgroundColor)
        // Only clickable rows get a ripple and the button role
        val containerModifier = if (onClick == null) {
            backgroundModifier
        } else {
            // remember keeps the same interaction source across recompositions while onClick stays
            // non-null.
            backgroundModifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = style.rippleColor),
                role = Role.Button,
                onClick = onClick
            )
        }
        Box(
            modifier = containerModifier,
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = style.metrics.horizontalPadding,
                    vertical = style.metrics.verticalPadding
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()
            }
        }
    }

    /**
     * Unlike clickableRow, this row has no minimum height and no click handling; weight with fill
     * = false lets the column shrink to the text width but never push past the row.
     */
    @Composable
    fun weightedLabelRow(
        style: TypographyStyle,
        label: Label,
        textStyle: TextStyle?,
        modifier: Modifier
    ) {
        val filledModifier = modifier.fillMaxWidth()
        style.metrics.prepare()
        Row(
            modifier = filledModifier
                .clip(RoundedCornerShape(CornerRadii.standard))
                .background(style.backgroundColor)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically)
            ) {
                // Text beyond two lines ends in an ellipsis; a null textStyle falls back to the
                // metrics' text style.
                ThemedText(
                    text = label.resolve(),
                    modifier = Modifier.fillMaxWidth(),
                    color = style.textColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle ?: style.metrics.textStyle()
                )
            }
        }
    }

    @Composable
    fun iconLabelRow(
        style: TypographyStyle,
        label: Label,
        modifier: Modifier,
        icon: IconType?
    ) {
        // A null icon falls back to style.defaultIcon, so an icon is always passed to IconLabel.
        val resolvedIcon = icon ?: style.defaultIcon
        IconLabel(resolvedIcon, label.resolve(), null, modifier)
    }

    @Composable
    fun rowWithRightText(
        style: TypographyStyle,
        label: Label,
        rightText: Label,
        modifier: Modifier,
        onClick: (() -> Unit)?,
        icon: IconType?,
        textStyle: TextStyle?
    ) {
        // The left label takes weight 1f and fills the spare width, pushing the right-hand label
        // and icon to the row's end.
        clickableRow(
            style = style,
            onClick = onClick,
            modifier = modifier
        ) {
            ThemedText(
                text = label.resolve(),
                modifier = Modifier.weight(1f),
                color = style.textColor,
                style = textStyle ?: style.metrics.textStyle()
            )
            // The bare Modifier gives the right label no weight, so it keeps its natural width.
            iconLabelRow(style, rightText, Modifier, icon)
        }
    }
}
