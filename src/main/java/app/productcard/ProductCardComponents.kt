/*
 * Lays out a product card: a photo, then a column with the header, attributes, optional action
 * icon, price and size selection. ProductCard builds the styled outer container and passes each
 * callback straight to the child that raises it. DescriptionActionButton renders the top block of
 * that column. All sizes, colors and icons come from style.tokens.
 */
package app.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import buttons.ActionIconButton
import com.valvotra.thesign.resources.Image
import productattributes.ProductAttributes
import productparts.ProductHeader
import productparts.ProductPhoto
import sizeselection.SizeSelection
import testing.automationTag

/**
 * onClick defaults to null, which leaves the card without ripple or button semantics; the other
 * callbacks default to no-ops, so callers may omit them.
 */
@Composable
fun ProductCard(
    style: ProductCardStyle,
    labelsConfig: LabelsConfig,
    controlsVisibility: ControlsVisibility,
    productDataState: ProductDataState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onSelectSize: () -> Unit = {},
    onActionClick: () -> Unit = {},
    onSizePickerDismiss: () -> Unit = {},
    onSizeSelected: (String) -> Unit = {},
) {
    val shape = RoundedCornerShape(style.tokens.cornerRadius)
    // The automation tag sits on the outermost node, and any clickable appended later comes after
    // clip, so its ripple stays inside the rounded corners.
    var innerModifier = modifier
        .automationTag("productCardCheckoutContainer")
        .background(style.tokens.containerColor)
        .clip(shape)
        .heightIn(min = style.tokens.minHeight)

    // The whole card is clickable only when a click handler is given
    if (onClick != null) {
        innerModifier = innerModifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = style.tokens.rippleColor),
            role = Role.Button,
            onClick = { onClick() },
        )
    }

    Box(modifier = innerModifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            ProductPhoto(productDataState.photo, style)
            Spacer(modifier = Modifier.width(style.tokens.contentSpacing))
            // Weight 1f gives this column all width left after the photo and both spacers; the
            // trailing spacer leaves an end margin of contentSpacing.
            Column(modifier = Modifier.weight(1f)) {
                DescriptionActionButton(
                    style = style,
                    productDataState = productDataState,
                    labelsConfig = labelsConfig,
                    controlsVisibility = controlsVisibility,
                    onClick = onActionClick,
                )
                // Price, aligned to the end of the column
                androidx.compose.runtime.b_2.d(Modifier.align(Alignment.End), style, productDataState.priceData)
                // The placeholder may be null, and the three callbacks are passed by position, so
                // their order must match SizeSelection's parameters.
                SizeSelection(
                    style,
                    productDataState.chooseSizePlaceholder,
                    onSizeSelected,
                    onSelectSize,
                    onSizePickerDismiss,
                )
            }
            Spacer(modifier = Modifier.width(style.tokens.contentSpacing))
        }
    }
}

/**
 * Shows the header and attribute rows in a column that takes all width the action icon leaves; the
 * icon and its leading spacer are added together only when isActionButtonVisible is true, so a
 * hidden button leaves no gap.
 */
@Composable
fun DescriptionActionButton(
    style: ProductCardStyle,
    productDataState: ProductDataState,
    labelsConfig: LabelsConfig,
    controlsVisibility: ControlsVisibility,
    onClick: () -> Unit
) {
    Row {
        Column(modifier = Modifier.weight(1f)) {
            ProductHeader(style, productDataState)
            ProductAttributes(style, labelsConfig, productDataState)
        }
        if (controlsVisibility.isActionButtonVisible) {
            Spacer(modifier = Modifier.width(style.tokens.actionButtonSpacing))
            ActionIconButton(
                modifier = Modifier.automationTag("descriptionActionButton"),
                style = style.tokens.actionButtonStyle,
                onClick = onClick,
                icon = Image.ResourceImage(style.tokens.actionButtonIcon, null),
            )
        }
    }
}
