/*
 * Wraps a call to StyleContent as a composable function object that takes a composer and change
 * flags. It forwards the stored paddings, the three content lambdas and the modifier.
 */
package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class StyleContentLambda(
    private val startPadding: Float,
    private val endPadding: Float,
    private val leadingContent: ComposableLambda,
    private val trailingContent: ComposableLambda,
    private val centerContent: ComposableLambda,
    private val modifier: Modifier,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // StyleContent gets the composer passed in here, so it is composed within the caller's
        // composition.
        StyleContent(startPadding, endPadding, leadingContent, trailingContent, centerContent, modifier, composer, updateChangedFlags(28033))
    }
}
