/*
 * Draws a bottom menu row by passing the first five items, each with the shared style, state and
 * selected value, to the scope's bottomMenuItem call.
 */
package app.bottommenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.g1_2
import lambdas.ComposeLambdaFunction
import menustyle.BottomMenuRowStyle
import rowcontainer.BottomMenuRowContainerScope

class BottomMenuRowContent(
    val items: ArrayList<BottomMenuItem>,
    val style: BottomMenuRowStyle,
    val state: g1_2,
    val selected: Int,
) : ComposeLambdaFunction<BottomMenuRowContainerScope> {
    /**
     * Each item goes with its zero-based position in the list, and no modifier is given, so every
     * call receives null.
     */
    @Composable
    override fun invoke(
        scope: BottomMenuRowContainerScope,
    ) {
        // The bottom menu shows at most five items.
        items.take(5).forEachIndexed { index, item ->
            scope.bottomMenuItem(
                style = style,
                item = item,
                state = state,
                selected = selected,
                index = index,
                modifier = null,
            )
        }
    }
}
