/*
 * Provides the cart's swipe-revealed delete panel in Compose, along with small helpers for IME
 * cursor geometry, price and colour strings, packed lazy-layout sizes, and mapping API cart items
 * to domain models. LeftActionPanel sizes and colours a row from an ActionPanelStyle and puts
 * DeleteActionPanel inside it. The cursor-anchor builder reads the text field value, offset
 * mapping and layout result, converts original offsets to transformed ones, and reports only the
 * sections the caller enables. The remaining functions are independent one-liners and mappers.
 */
package app.cart.ui

import actionpanel.ActionPanelStyle
import actionpanel.DeleteActionConfig

import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toAndroidRectF
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.datastore.preferences.protobuf.p1_2

import badgemapping.toDomain
import cartmodel.CartItem
import cartmodel.CartItemId
import cartmodel.CartProductAnalyticsMeta
import cartmodel.CartProductAttribute
import cartmodel.CartProductDetails
import cartmodel.CartProductPricing
import categorymapping.toDomain
import categorymodel.CategoryName
import colormapping.toDomain
import descriptorcheck.DescriptorCheck
import descriptors.FunctionDescriptorInfo
import displaymapping.mapDisplayValue
import displaymodel.DisplayModel
import displaysource.DisplaySource
import highlightmapping.toDomain
import lazylayout.MeasuredItem
import lazylayout.PlacedItem
import productmapping.mapV1ToV2Image
import productmapping.toDomain
import productmodel.StoreId
import promomapping.toDomain
import textcomponents.AppText

import com.valvotra.api.model.APIStoreCartItem

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import pl.valvotra.modivoapp.R

/**
 * Holds the composables for the action panel shown behind a cart row.
 */
object CartUiUtils {

    /**
     * Builds a row as wide as style.width on the style's background colour, and places the delete
     * panel inside it; the delete panel receives the style's deleteConfig.
     */
    @Composable
    fun LeftActionPanel(
        style: ActionPanelStyle,
        leftComponentText: String,
        modifier: Modifier = Modifier,
        onLeftActionClick: () -> Unit,
        onRightActionClick: () -> Unit = {},
    ) {
        Row(
            modifier = modifier
                .width(style.width)
                .background(color = style.colors.backgroundColor, shape = RectangleShape),
        ) {
            DeleteActionPanel(
                style = style,
                config = style.deleteConfig,
                leftComponentText = leftComponentText,
                onLeftActionClick = onLeftActionClick,
            )
        }
    }

    /**
     * Draws a full-height clickable column with the delete icon above up to two centred lines of
     * text; a tap calls onLeftActionClick.
     */
    @Composable
    fun DeleteActionPanel(
        style: ActionPanelStyle,
        config: DeleteActionConfig,
        leftComponentText: String,
        onLeftActionClick: () -> Unit,
    ) {
        // clip comes first in the chain, so the background and the ripple drawn later are cut to
        // the rounded top-end and bottom-end corners; moving clip after clickable would let the
        // ripple spill past the corners.
        Column(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topEnd = config.topEndRadius,
                        bottomEnd = config.bottomEndRadius,
                    )
                )
                .width(config.width)
                .fillMaxHeight()
                .background(
                    color = config.backgroundColor,
                    shape = RectangleShape,
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = style.colors.rippleColor),
                    role = Role.Button,
                    onClick = { onLeftActionClick() },
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The icon has no content description because the text below it already names the
            // action.
            Image(
                painter = painterResource(id = R.drawable.ic_delete_action_panel),
                contentDescription = null,
                colorFilter = ColorFilter.tint(config.contentColor),
            )

            Spacer(modifier = Modifier.height(style.colors.iconSpacing))

            // Text longer than two lines is cut with an ellipsis, so the panel's height does not
            // grow with it.
            AppText(
                text = leftComponentText,
                modifier = Modifier
                    .padding(horizontal = style.colors.textHorizontalPadding),
                style = style.colors.textStyle,
                color = style.colors.textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Fills this builder with the cursor position, composing-text character boxes, editor bounds (API
 * 33 and later) and visible line bounds (API 34 and later), as each flag allows, then builds the
 * result; offsets reach the layout only through offsetMapping.
 */
fun CursorAnchorInfo.Builder.buildCursorAnchorInfo(
    textFieldValue: TextFieldValue,
    offsetMapping: OffsetMapping,
    textLayoutResult: TextLayoutResult,
    matrix: Matrix,
    innerTextFieldBounds: Rect,
    decorationBoxBounds: Rect,
    includeInsertionMarker: Boolean,
    includeCharacterBounds: Boolean,
    includeEditorBounds: Boolean,
    includeLineBounds: Boolean,
): CursorAnchorInfo {
    // The builder may be reused across calls, so reset clears the character bounds and line bounds
    // left by the previous call before new ones are added.
    reset()
    setMatrix(matrix)
    val composition = textFieldValue.composition
    // min and max give the same range for forward and backward selections, so the cursor is always
    // placed at the lower end.
    val selectionStart = textFieldValue.selection.min
    setSelectionRange(selectionStart, textFieldValue.selection.max)

    if (includeInsertionMarker && selectionStart >= 0) {
        val cursorOffset = offsetMapping.originalToTransformed(selectionStart)
        val cursorRect = textLayoutResult.getCursorRect(cursorOffset)
        // A cursor at the end of the text can sit past the layout's width; x is clamped to 0
        // through the width.
        val x = cursorRect.left.coerceIn(0f, textLayoutResult.size.width.toFloat())
        val topVisible = innerTextFieldBounds.containsInclusive(x, cursorRect.top)
        val bottomVisible = innerTextFieldBounds.containsInclusive(x, cursorRect.bottom)
        // The visible flag is set if either end of the cursor lies inside the field, and the
        // invisible flag is set if either end lies outside; a half-scrolled cursor gets both.
        var flags = if (topVisible || bottomVisible) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
        if (!topVisible || !bottomVisible) {
            flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
        }
        if (textLayoutResult.getBidiRunDirection(cursorOffset) == ResolvedTextDirection.Rtl) {
            flags = flags or CursorAnchorInfo.FLAG_IS_RTL
        }
        // The cursor's bottom is passed as both the text baseline and the bottom.
        setInsertionMarkerLocation(x, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags)
    }

    if (includeCharacterBounds) {
        // A missing composition becomes -1 through -1, which the check below skips, as it skips an
        // empty composition.
        var compositionStart = composition?.min ?: -1
        val compositionEnd = composition?.max ?: -1
        if (compositionStart >= 0 && compositionStart < compositionEnd) {
            setComposingText(
                compositionStart,
                textFieldValue.annotatedString.text.subSequence(compositionStart, compositionEnd),
            )
            val transformedStart = offsetMapping.originalToTransformed(compositionStart)
            val transformedEnd = offsetMapping.originalToTransformed(compositionEnd)
            // Four floats (left, top, right, bottom) per transformed character.
            val bounds = FloatArray((transformedEnd - transformedStart) * 4)
            textLayoutResult.multiParagraph.fillBoundingBoxes(
                TextRange(transformedStart, transformedEnd),
                bounds,
                0,
            )
            while (compositionStart < compositionEnd) {
                val transformedOffset = offsetMapping.originalToTransformed(compositionStart)
                // Each original offset is mapped separately, and its distance from
                // transformedStart picks that character's four floats out of the shared array.
                val index = (transformedOffset - transformedStart) * 4
                val left = bounds[index]
                val top = bounds[index + 1]
                val right = bounds[index + 2]
                val bottom = bounds[index + 3]
                // A box counts as visible when it overlaps the field strictly on both axes, and as
                // partly invisible when its top-left or bottom-right corner lies outside; a
                // clipped box gets both flags.
                var flags = if (innerTextFieldBounds.left < right &&
                    left < innerTextFieldBounds.right &&
                    innerTextFieldBounds.top < bottom &&
                    top < innerTextFieldBounds.bottom
                ) {
                    CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                } else {
                    0
                }
                if (!innerTextFieldBounds.containsInclusive(left, top) ||
                    !innerTextFieldBounds.containsInclusive(right, bottom)
                ) {
                    flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                }
                if (textLayoutResult.getBidiRunDirection(transformedOffset) == ResolvedTextDirection.Rtl) {
                    flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                }
                addCharacterBounds(compositionStart, left, top, right, bottom, flags)
                // compositionStart is the loop cursor, so it no longer holds the start once the
                // loop ends.
                compositionStart++
            }
        }
    }

    val sdkInt = Build.VERSION.SDK_INT
    // EditorBoundsInfo needs API 33; the decoration box serves as both the editor bounds and the
    // handwriting bounds.
    if (sdkInt >= 33 && includeEditorBounds) {
        setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(decorationBoxBounds.toAndroidRectF())
                .setHandwritingBounds(decorationBoxBounds.toAndroidRectF())
                .build()
        )
    }

    // An empty inner field is skipped because it has no visible lines to report.
    if (sdkInt >= 34 && includeLineBounds && !innerTextFieldBounds.isEmpty) {
        val multiParagraph = textLayoutResult.multiParagraph
        // The lines at the field's top and bottom edges, and every line between them, are
        // reported, so lines only partly shown at either edge are included.
        val firstLine = multiParagraph.getLineForVerticalPosition(innerTextFieldBounds.top)
        val lastLine = multiParagraph.getLineForVerticalPosition(innerTextFieldBounds.bottom)
        for (line in firstLine..lastLine) {
            addVisibleLineBounds(
                textLayoutResult.getLineLeft(line),
                multiParagraph.getLineTop(line),
                textLayoutResult.getLineRight(line),
                multiParagraph.getLineBottom(line),
            )
        }
    }
    return build()
}

/**
 * Returns a new FeatureGate only while FeatureGate.enabled is true, and null otherwise.
 */
fun createIfEnabled(): FeatureGate? =
    if (FeatureGate.enabled) FeatureGate()
    else null

/**
 * Edges count as inside: with left 0 and right 10, x = 10 passes, while the x < right test in
 * Rect.contains would fail it.
 */
fun Rect.containsInclusive(x: Float, y: Float): Boolean =
    x <= right && left <= x && y <= bottom && top <= y

/**
 * Rounds half away from zero to the given number of decimals and appends the label after a space;
 * for example, 12.345 with 2 decimals and label "USD" gives "12.35 USD". toPlainString keeps
 * exponent notation out of the result.
 */
fun formatPrice(
    value: BigDecimal,
    valueLabel: String,
    decimals: Int,
): String =
    "${value.setScale(decimals, RoundingMode.HALF_UP).toPlainString()} $valueLabel"

/**
 * Returns the BCP 47 tag, for example "en-US" for Locale.US.
 */
fun Locale.toLanguageTagString(): String = toLanguageTag()

// Packed size: width in the high 32 bits, height in the low 32 bits.
fun MeasuredItem.mainAxisSize(): Int =
    (if (orientation == Orientation.Vertical) size and 0xffffffffL else size shr 32).toInt()

/**
 * Returns the check's description only when the descriptor fails the check, and null when it
 * passes.
 */
fun DescriptorCheck.getDescriptionIfVisible(
    functionDescriptor: FunctionDescriptorInfo,
): String? {
    return if (!isSatisfiedBy(functionDescriptor)) {
        description
    } else {
        null
    }
}

fun isFeatureEnabled(): Boolean = FeatureGate.enabled

/**
 * Unpacks maxBound in the same layout as mainAxisSize: vertical reads the low 32 bits and
 * horizontal reads the high 32 bits.
 */
fun PlacedItem.mainAxisMax(orientation: Orientation): Int =
    (if (orientation == Orientation.Vertical) maxBound and 0xffffffffL else maxBound shr 32).toInt()

/**
 * Unpacks minBound with the same split as mainAxisMax.
 */
fun PlacedItem.mainAxisMin(orientation: Orientation): Int =
    (if (orientation == Orientation.Vertical) minBound and 0xffffffffL else minBound shr 32).toInt()

/**
 * Wraps the source with its mapped value, and a flag that is true only when items is neither null
 * nor empty.
 */
fun DisplaySource.toDisplayModel(): DisplayModel =
    DisplayModel(
        this,
        mapDisplayValue(value),
        !items.isNullOrEmpty(),
    )

/**
 * Channels are printed as 0–255 and alpha as a fraction with three decimals; for example,
 * 0x80FF0000 gives "rgba(255,0,0,0.502)".
 */
fun toRgbaString(color: Int): String {
    // Use String.format with US locale for consistent decimal point
    return String.format(
        Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        Color.red(color),
        Color.green(color),
        Color.blue(color),
        Color.alpha(color) / 255.0,
    )
}

/**
 * Maps an API cart item to the domain CartItem and attaches the given store id. Optional lists and
 * prices stay null when absent, except productAttributes, which becomes an empty list.
 */
fun APIStoreCartItem.toCartItemModel(storeId: StoreId): CartItem {
    return CartItem(
        id = CartItemId(cartItemId.value),
        itemQuantity = itemQuantity,
        productCartDetails = CartProductDetails(
            productId = productDetails.productId.toDomain(),
            name = productDetails.name.value,
            brandName = productDetails.brandName.value,
            manufacturerCode = productDetails.productAnalyticsMeta?.manufacturerCode,
            hasOtherSizeVariants = productDetails.hasOtherSizeVariants,
            isProductAvailable = productDetails.isProductAvailable,
            productSizeVariant = p1_2.t0(productDetails.productSizeVariant),
            productColorVariant = productDetails.productColorVariant?.toDomain(),
            productSizeVariants = productDetails.productSizeVariants?.map { p1_2.t0(it) },
            productBadges = productDetails.productBadges?.map { it.toDomain() },
            productPromoBadges = productDetails.productPromoBadges?.map { it.toDomain() },
            productPromoBanners = productDetails.productPromoBanners?.map {
                it.toDomain()
            },
            previewImage = productDetails.previewImage.mapV1ToV2Image(),
            productAttributes = productDetails.productAttributes?.map {
                // Each API attribute is copied into a CartProductAttribute label by label and
                // value by value.
                CartProductAttribute(
                    label = it.label,
                    value = it.value,
                )
            } ?: emptyList(),
            productAnalyticsMeta = productDetails.productAnalyticsMeta?.let { meta ->
                CartProductAnalyticsMeta(
                    meta.manufacturerCode,
                    meta.categoryIds.map { it.toDomain() },
                    meta.categoryNames.map { CategoryName(it.value) },
                )
            },
        ),
        productPricing = CartProductPricing(
            price = p1_2.w0(price.price),
            basePrice = price.basePrice?.let { p1_2.w0(it) },
            priceItem = price.priceItem?.let { p1_2.w0(it) },
            basePriceItem = price.basePriceItem?.let { p1_2.w0(it) },
            minimalHistoricalPriceItem = price.minimalHistoricalPriceItem?.let { p1_2.w0(it) },
            priceItemHighlightType = price.priceItemHighlightType?.toDomain(),
            basePriceDisplayType = price.basePriceDisplayType.toDomain(),
            baseItemDiscount = price.baseItemDiscount,
            minimalHistoricalPriceItemDiscount =
            price.minimalHistoricalPriceItemDiscount,
        ),
        storeId = storeId,
    )
}
