/*
 * Measures a text field's text for Compose layout. It reuses the previous paragraph when nothing
 * layout-affecting changed and otherwise lays the text out again from the delegate's intrinsics. A
 * new result is written back to TextFieldLayoutState, passed to onMeasured and used to update the
 * focused rectangle. The policy also records a single-line minimum height and reports both
 * baselines. Its minimum intrinsic width is the text's unwrapped width.
 */
package text.layout

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

internal class TextMeasurePolicy(
    private val layoutState: TextFieldLayoutState,
    private val onMeasured: (TextLayoutResult) -> Unit,
    private val value: TextFieldValue,
    private val offsetMapping: OffsetMapping,
    private val density: Density,
    private val maxLines: Int
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading without observation keeps this measure pass from subscribing to layoutResult. It
        // writes that value below, so an observed read would let each write invalidate the
        // measurement that made it.
        val previousProxy = Snapshot.withoutReadObservation { layoutState.layoutResult }
        val previousResult = previousProxy?.value
        val delegate = layoutState.textDelegate
        val direction = layoutDirection
        val overflow = delegate.overflow
        val softWrap = delegate.softWrap
        val delegateMaxLines = delegate.maxLines
        val previousInput = previousResult?.layoutInput
        // The previous paragraph is reused when nothing that affects its layout has changed
        val result = if (
            previousResult != null && previousInput != null &&
            !previousResult.multiParagraph.intrinsics.hasStaleResolvedFonts &&
            previousInput.text == delegate.text &&
            previousInput.style.hasSameLayoutAffectingAttributes(delegate.style) &&
            previousInput.placeholders == delegate.placeholders &&
            previousInput.maxLines == delegateMaxLines &&
            previousInput.softWrap == softWrap &&
            previousInput.overflow == overflow &&
            previousInput.density == delegate.density &&
            previousInput.layoutDirection == direction &&
            previousInput.fontFamilyResolver == delegate.fontFamilyResolver &&
            constraints.minWidth == previousInput.constraints.minWidth &&
            (!softWrap && overflow != TextOverflow.Ellipsis ||
                constraints.maxWidth == previousInput.constraints.maxWidth &&
                constraints.maxHeight == previousInput.constraints.maxHeight)
        ) {
            // Reached when the cached result matches on text, layout-affecting style,
            // placeholders, line limit, wrapping, overflow, density, direction, font resolver and
            // min width, and its fonts are not stale. Max width and height are ignored for text
            // that neither wraps nor ellipsizes, because the other branch lays such text out at
            // Int.MAX_VALUE width anyway.
            val multiParagraph = previousResult.multiParagraph
            // Keeps the cached layout fields but takes the current style and constraints, so style
            // changes that do not affect layout reach the result without a new layout.
            val input = TextLayoutInput(
                previousInput.text,
                delegate.style,
                previousInput.placeholders,
                previousInput.maxLines,
                previousInput.softWrap,
                previousInput.overflow,
                previousInput.density,
                previousInput.layoutDirection,
                previousInput.fontFamilyResolver,
                constraints
            )
            // Rounds the paragraph up and clamps it to the constraints. For example, 120.3 x 18.6
            // under maxWidth 100 gives 100 x 19.
            val size = constraints.constrain(
                IntSize(ceilToInt(multiParagraph.width), ceilToInt(multiParagraph.height))
            )
            TextLayoutResult(input, multiParagraph, size)
        } else {
            // Must run before paragraphIntrinsics is read; the null checks below throw if it left
            // them unset.
            delegate.layoutIntrinsics(direction)
            val minWidth = constraints.minWidth
            // Starts from Int.MAX_VALUE for non-wrapping text without ellipsis, or for an
            // unbounded width, so the available width never breaks a line.
            var width = if (!softWrap && overflow != TextOverflow.Ellipsis || !constraints.hasBoundedWidth) {
                Int.MAX_VALUE
            } else {
                constraints.maxWidth
            }
            // Non-wrapping text with ellipsis is forced to a single line; otherwise the delegate's
            // limit applies.
            val lines = if (!softWrap && overflow == TextOverflow.Ellipsis) 1 else delegateMaxLines
            // Picks the text's natural width within minWidth..width. With minWidth 0 and maxWidth
            // 300, an unwrapped width of 212.4 gives 213 and 450.0 gives 300. When both ends are
            // equal, the width is fixed and intrinsics are not consulted.
            if (minWidth != width) {
                val intrinsics = delegate.paragraphIntrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                width = ceilToInt(intrinsics.maxIntrinsicWidth).coerceIn(minWidth, width)
            }
            val intrinsics = delegate.paragraphIntrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            // The paragraph gets the chosen width, the full incoming max height and the line limit
            // chosen above.
            val multiParagraph = MultiParagraph(
                intrinsics,
                Constraints(maxWidth = width, maxHeight = constraints.maxHeight),
                lines,
                delegate.overflow
            )
            val size = constraints.constrain(
                IntSize(ceilToInt(multiParagraph.width), ceilToInt(multiParagraph.height))
            )
            // Records the delegate's own maxLines, not the forced single line, so the next reuse
            // check against delegateMaxLines can still match.
            val input = TextLayoutInput(
                delegate.text,
                delegate.style,
                delegate.placeholders,
                delegate.maxLines,
                delegate.softWrap,
                delegate.overflow,
                delegate.density,
                direction,
                delegate.fontFamilyResolver,
                constraints
            )
            TextLayoutResult(input, multiParagraph, size)
        }
        val layoutWidth = result.size.width
        val layoutHeight = result.size.height
        // When the result equals the previous one, the state, the callback and the focused rect
        // are left alone, so an unchanged layout sets off no further updates.
        if (previousResult != result) {
            // Carries over the previous proxy's decoration coordinates, which are null on the
            // first measurement.
            layoutState.layoutResult = TextLayoutProxy(result, previousProxy?.decorationCoordinates)
            layoutState.isLayoutResultStale = false
            onMeasured(result)
            updateFocusedRect(layoutState, value, offsetMapping)
        }
        val lineBottom = if (maxLines == 1) ceilToInt(result.multiParagraph.getLineBottom(0)) else 0
        layoutState.singleLineMinHeight = with(density) { lineBottom.toDp() }
        // There are no children to place; the layout only reports its size and the rounded first
        // and last baselines to the parent.
        return layout(
            layoutWidth,
            layoutHeight,
            mapOf(
                FirstBaseline to Math.round(result.firstBaseline),
                LastBaseline to Math.round(result.lastBaseline)
            )
        ) { }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        layoutState.textDelegate.layoutIntrinsics(layoutDirection)
        val intrinsics = layoutState.textDelegate.paragraphIntrinsics
            ?: error("layoutIntrinsics must be called first")
        // Ignores the given height and returns the unwrapped width rounded up, so the field does
        // not report that it can wrap narrower than its text.
        return ceilToInt(intrinsics.maxIntrinsicWidth)
    }
}
