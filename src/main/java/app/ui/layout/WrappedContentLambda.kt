/*
 * Hosts the split layout's middle content inside a box. The box is padded at start and end by the
 * side components' pixel widths, converted to dp, so the content does not overlap them.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.dp

internal class WrappedContentLambda(
    private val widthAwareScope: SubcomposeMeasureScope,
    private val widthLeft: Int,
    private val widthRight: Int,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The conversion uses the measure scope's density. For example, 60 px at density 2 becomes
        // 30.dp.
        val paddingStart = widthAwareScope.run { widthLeft.toDp() }
        val paddingEnd = widthAwareScope.run { widthRight.toDp() }
        Box(
            modifier = Modifier.padding(
                start = paddingStart,
                top = 0.dp,
                end = paddingEnd,
                bottom = 0.dp,
            ),
        ) {
            // Top and bottom padding stay zero, so vertical centering is left to the measure pass.
            content()
        }
    }
}
