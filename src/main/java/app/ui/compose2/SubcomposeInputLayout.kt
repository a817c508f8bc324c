/*
 * Measures a button, an optional overlay and an input field in three subcompose passes, then lays
 * them out at the input's size. The button is measured first and the overlay is then held to the
 * button's width. The input content receives whichever of the two placeables was chosen, so the
 * passes must run in this order. ComposeCallback kind 1 puts the input at the origin and the
 * chosen button at the input's width minus its own.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.layout.f0_2

import layout.CanvasScope
import layout.LayoutResults
import layout.MeasurableItem
import layout.SlotMeasureScope

import textfield.ConsentManager

import collections.CollectionMapper
import collections.CollectionUtils

import button.OverlayButton

import buttonconfig.ButtonConfig

import composable.ComposableBlock

import constraints.ConstraintBuilder
import constraints.ConstraintChecks
import constraints.LayoutConstraints

import inputcontent.InputComponentContent

import inputmessage.FieldMessage

import textinput.FieldOptions

/**
 * A null overlay skips the overlay pass, and the button placeable is used in its place.
 */
class SubcomposeInputLayout(
    val overlay: OverlayButton?,
    val style: ContentStyle,
    val buttonConfig: ButtonConfig,
    val buttonLabel: String?,
    val onButtonClick: Function0<*>,
    val inputLabel: String,
    val onValueChange: Function1<*, *>,
    val message: FieldMessage?,
    val textOptions: FieldOptions?,
    val interactionSource: ConsentManager?,
    val supportingText: String?
) : (SlotMeasureScope, LayoutConstraints) -> Any? {

    override fun invoke(subcomposeScope: SlotMeasureScope, constraints: LayoutConstraints): Any? {
        val style = this.style
        val label = this.buttonLabel
        val onButtonClick = this.onButtonClick
        // Built from style, buttonConfig, buttonLabel and onButtonClick with 2; the overlay pass
        // uses the same values with overlay and 3.
        val inputLabel = f0_2(style, buttonConfig, label, onButtonClick, 2)
        val list =
            subcomposeScope.subcompose(
                "ButtonComponent",
                ComposableBlock(1540766126, inputLabel, true)
            ) as Iterable<MeasurableItem>
        val arrayList = ArrayList<Any?>(CollectionMapper.sizeOrDefault(list, 10))
        for (buttonItem in list) {
            val measurable = buttonItem
            arrayList.add(measurable.measure(constraints.value))
        }
        // Only the first placeable of each pass is used, though every measurable in the pass is
        // measured.
        val buttonComponentPlaceable = CollectionUtils.firstOrNull(arrayList) as CanvasScope
        var buttonOverlayPlaceable: CanvasScope? = buttonComponentPlaceable
        if (this.overlay != null) {
            // The overlay is measured at exactly the width of the button beneath it.
            val overlay = this.overlay
            val overlayInputLabel = f0_2(style, overlay, label, onButtonClick, 3)
            val list2 =
                subcomposeScope.subcompose(
                    "ButtonOverlayComponent",
                    ComposableBlock(-1134737127, overlayInputLabel, true)
                ) as Iterable<MeasurableItem>
            val arrayList2 = ArrayList<Any?>(CollectionMapper.sizeOrDefault(list2, 10))
            for (overlayItem in list2) {
                val measurable2 = overlayItem
                // The overlay's width is fixed at the button's width, with any height from 0 up,
                // so a button 96 wide gives a minimum and maximum width of 96. A negative width
                // reaches ConstraintChecks.fail before measuring.
                val intValue = buttonComponentPlaceable.width
                if (intValue < 0) {
                    ConstraintChecks.fail("width must be >= 0")
                }
                arrayList2.add(
                    measurable2.measure(
                        ConstraintBuilder.of(
                            intValue,
                            intValue,
                            0,
                            Int.MAX_VALUE
                        )
                    )
                )
            }
            // An overlay pass that yields no placeable falls back to the button's, so the input
            // content and the placement below always get a non-null placeable.
            buttonOverlayPlaceable = CollectionUtils.firstOrNull(arrayList2) as CanvasScope?
            if (buttonOverlayPlaceable == null) {
                buttonOverlayPlaceable = buttonComponentPlaceable
            }
        }
        val style2 = this.style
        val message2 = this.message
        val textOptions = this.textOptions
        val interactionSource = this.interactionSource
        val supportingText = this.supportingText
        // The input content is built with the chosen button or overlay placeable along with the
        // message, options and supporting text.
        val inputLabel2 =
            InputComponentContent(
                subcomposeScope,
                buttonOverlayPlaceable,
                style2,
                this.inputLabel,
                onValueChange,
                message2,
                textOptions,
                interactionSource,
                supportingText
            )
        val list3 = subcomposeScope.subcompose(
            "InputComponent",
            ComposableBlock(1402142726, inputLabel2, true)
        ) as Iterable<MeasurableItem>
        val arrayList3 = ArrayList<Any?>(CollectionMapper.sizeOrDefault(list3, 10))
        for (inputItem in list3) {
            val measurable3 = inputItem
            arrayList3.add(measurable3.measure(constraints.value))
        }
        val inputComponentPlaceable = CollectionUtils.firstOrNull(arrayList3) as CanvasScope
        val finalWidth = inputComponentPlaceable.width
        // widthDiff is the x at which the button or overlay is placed, so an input 360 wide and an
        // overlay 96 wide give 264. It turns negative if the button is wider than the input.
        val widthDiff = finalWidth - buttonOverlayPlaceable.width
        val finalHeight = inputComponentPlaceable.height
        // Through the (target, source, index, kind) constructor, the input is the target placed at
        // (0, 0) and the chosen button is the source placed at (widthDiff, 0).
        return LayoutResults.layout(
            subcomposeScope,
            finalWidth,
            finalHeight,
            ComposeCallback(inputComponentPlaceable, buttonOverlayPlaceable, widthDiff, 1)
        )
    }
}
