/*
 * Builds the text block of a gallery item as a column: optional labels, a title, an optional
 * caption, an optional price and, for multi-page items, a page indicator, in that order. Content
 * picks which parts appear from which of its arguments are null. Every part reads its spacing,
 * colors and text styles from the same ComponentTokens. The shared end padding lines up the right
 * edges of the title, caption, price and indicator.
 */
package photo.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import af0.PriceView
import app.productlisting.ui.ComposeSectionDispatch
import app.pricing.LocalPriceStyles
import app.pricing.PriceData
import ui.text.preview.StyledText
import p90.ComponentTokens
import ui.badge.BadgeData
import y30.LabelChip

@Composable
fun LabelList(style: ComponentTokens, labels: List<BadgeData>, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(style.dimensions.labelSpacing()),
    ) {
        // The remember call sits inside a key block, so visibility follows each label rather than
        // its position in the list.
        labels.forEach { label -> key(label) {
            // Each label hides itself once its chip reports a dismissal.
            val isVisible = remember { mutableStateOf<Boolean>(value = true) }
            if (isVisible.value) {
                // A hidden label stays hidden while its key stays in composition, even if a new
                // list that still holds the same label arrives.
                LabelChip(
                    style = style.styles.label(),
                    text = label.label.asString(),
                    colorTextColor = label.textColor?.let { it.toColor() },
                    backgroundColor = label.backgroundColor?.let { it.toColor() },
                    modifier = Modifier.padding(end = style.endPadding),
                    onDismiss = {
                        isVisible.value = false
                    }
                )
            }
        } }
    }
    // The spacer sits after the row, not inside it, so in Content's column it adds space below the
    // labels even when every label has been dismissed.
    Spacer(modifier = Modifier.height(style.dimensions.labelsBottomSpacing()))
}

@Composable
fun Title(style: ComponentTokens, text: String, modifier: Modifier = Modifier) {
    val spacing = style.endPadding
    val textCompose = style.styles.title()
    // With soft wrapping off, a long title is not wrapped onto new lines but cut with an ellipsis
    // before the end padding.
    StyledText(
        text = text,
        modifier = Modifier.padding(end = spacing),
        color = style.colors.title(),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = style.dimensions.textMaxLines,
        style = textCompose,
    )
}

@Composable
fun Caption(style: ComponentTokens, text: String, modifier: Modifier = Modifier) {
    // The top padding separates the caption from the title, and the end padding matches the
    // title's, so both texts are cut at the same edge.
    val paddedModifier = Modifier.padding(top = style.dimensions.captionTopPadding()).padding(end = style.endPadding)
    val textStyle = style.styles.caption()
    StyledText(
        text = text,
        modifier = paddedModifier,
        color = style.colors.caption(),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = style.dimensions.textMaxLines,
        style = textStyle,
    )
}

@Composable
fun Actions(style: ComponentTokens, priceData: PriceData) {
    Box(
        modifier = Modifier.padding(top = style.dimensions.priceTopPadding(), end = style.endPadding),
    ) {
        // The price style comes from the LocalPriceStyles composition local rather than from the
        // tokens.
        PriceView(
            style = LocalPriceStyles.current.standard,
            priceData = priceData,
        )
    }
}

@Composable
fun Content(
    style: ComponentTokens,
    labels: List<BadgeData>?,
    title: String,
    caption: String?,
    priceData: PriceData?,
    pages: List<String>?,
    modifier: Modifier = Modifier,
) {
    val spacing = style.endPadding

    // Only this column uses the caller's modifier, and the horizontal padding is added after it.
    Column(
        modifier = modifier.padding(horizontal = style.horizontalPadding),
    ) {
        // A null list skips the labels entirely, but an empty list still adds LabelList's bottom
        // spacer.
        labels?.let {
            LabelList(
                style = style,
                labels = it,
            )
        }
        Title(
            style = style,
            text = title,
        )
        caption?.also {
            Caption(
                style = style,
                text = it,
            )
        }
        priceData?.also {
            Actions(
                style = style,
                priceData = it,
            )
        }

        // The page indicator is only shown when there is more than one page.
        val validPages = pages?.takeIf { it.size >= 2 }
        // For example, null or a single page shows nothing, while two pages add a spacer and an
        // indicator for both pages.
        validPages?.let {
            Spacer(modifier = Modifier.height(style.dimensions.indicatorTopSpacing()))
            ComposeSectionDispatch(
                shared = style.styles.pageIndicator(),
                pages = it,
                currentIndex = {},
                modifier = Modifier.padding(end = spacing),
            )
        }
    }
}
