/*
 * Measures a three-slot horizontal layout. The left and right components are subcomposed and
 * measured first. Their widths become the start and end padding of the middle content, which is
 * measured afterwards. Every part is then centered vertically in a box as wide as the maximum
 * constraint width, and placement is handed to PlaceChildrenLambda. Only the first child of each
 * slot sets sizes.
 */
package app.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

internal class SplitLayoutMeasure(
    private val leftComponent: @Composable () -> Unit,
    private val rightComponent: @Composable () -> Unit,
    private val gap: Dp,
    private val padding: Dp,
    private val content: @Composable () -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(subcomposeScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // Each slot is measured with the incoming constraints unchanged, so a side component can
        // take up to the full maximum width.
        val childrenLeft = subcomposeScope.subcompose(slotId = SplitLayoutState.LeftComponent, content = leftComponent).map { it.measure(constraints) }

        val childrenRight = subcomposeScope.subcompose(slotId = SplitLayoutState.RightComponent, content = rightComponent).map { it.measure(constraints) }

        // An empty slot counts as width 0, and only the first measurable of a slot is consulted.
        val widthRight = childrenRight.getOrNull(0)?.width ?: 0
        val widthLeft = childrenLeft.getOrNull(0)?.width ?: 0

        // The middle content is inset by the widths of the side components
        val wrappedContent = WrappedContentLambda(widthAwareScope = subcomposeScope, widthLeft = widthLeft, widthRight = widthRight, content = content)
        // The middle slot has to be subcomposed after both side widths are known, because its
        // content wraps them into padding.
        val childrenMiddle = subcomposeScope.subcompose(slotId = SplitLayoutState.MiddleComponent, content = { wrappedContent() }).map { it.measure(constraints) }

        val heightRight = childrenRight.firstOrNull()?.height ?: 0
        val heightLeft = childrenLeft.firstOrNull()?.height ?: 0
        val heightMiddle = childrenMiddle.firstOrNull()?.height ?: 0

        // The layout is as tall as its tallest part, the gap, or twice the padding around the middle content
        val heights = IntArray(4)
        heights[0] = heightRight
        heights[1] = heightMiddle
        heights[2] = subcomposeScope.run { gap.toPx() }.toInt()
        // For example, 8.dp of padding at density 2 is 16 px, doubled to 32; with a 40 px middle,
        // this candidate is 72.
        heights[3] = subcomposeScope.run { padding.toPx() * 2 }.toInt() + heightMiddle

        // The fold starts from heightLeft, so the result is the largest of all five candidates.
        val maxHeight = heights.fold(heightLeft) { acc, height -> max(acc, height) }

        // Each part is centered vertically
        val leftY = (maxHeight / 2) - (heightLeft / 2)
        // Integer division can leave a one-pixel bias. For example, maxHeight 72 and heightRight
        // 31 give 36 − 15 = 21.
        val rightY = (maxHeight / 2) - (heightRight / 2)
        val middleY = (maxHeight / 2) - (heightMiddle / 2)

        // The argument order matters: the fourth value is the left y, the sixth is the inset from
        // the right edge, and the seventh and eighth are the right and middle y.
        return subcomposeScope.layout(constraints.maxWidth, maxHeight, placementBlock = PlaceChildrenLambda(childrenLeft, childrenRight, childrenMiddle, leftY, constraints, widthRight, rightY, middleY))
    }
}
