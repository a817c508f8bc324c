/*
 * Composable body that lays out one CellDataRow. A CompactStyleFactory item draws only its labeled
 * image across the row. Any other item splits the row between the labeled image and a trailing
 * action label that carries the action handler. The split uses fractions 0.7f and 0.3f of d1_2.c,
 * with theme horizontal spacing before the label.
 */
package ui.items

import app.callbacks.d1_2
import actions.ActionHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import ui.style.CompactStyleFactory
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import kg0.n_2
import locals.ThemeKeys
import app.di13.v0_2
import spacing.SpacingHelpers
import theme.ThemeTokens

internal class CellDataRowContainer(
    private val item: CellDataRow,
    private val image: Image?,
    private val title: Label?,
    private val subtitle: Label?,
    private val textStyle: v0_2,
    private val style: e2.l_2?,
    private val trailing: Label?,
    private val action: ActionHandler?,
) : n_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as d1_2
        val composer = composerArg as Composer
        var changed = changedArg as Int
        val impl = composer as ComposerImpl
        // Same changed-bit handling as the other item lambdas: when mask 6 is unset, impl.g(scope)
        // picks 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or if (impl.g(scope)) 4 else 2
        }
        if (impl.O(changed and 1, (changed and 0x13) != 18)) {
            val modifier = h1.o_2.a
            // The runtime type of item, not any flag, chooses between the two layouts.
            if (item is CompactStyleFactory) {
                impl.X(-1102532472)
                ItemViews.drawLabeledImage(
                    item, image, title, subtitle, textStyle,
                    androidx.compose.foundation.layout.e_2.b(modifier, 1f), style, impl, 196608,
                )
                impl.q(false)
            } else {
                impl.X(181582782)
                ItemViews.drawLabeledImage(
                    item, image, title, subtitle, textStyle,
                    d1_2.c(scope, modifier, 0.7f), style, impl, 0,
                )
                item.playbackTimes()
                impl.X(-1569372762)
                // The theme's horizontal spacing is the first value given to the padding call, the
                // other three are 0f, and h1.d_2.o is then applied through e_2.o.
                val trailingModifier = d1_2.c(
                    scope,
                    androidx.compose.foundation.layout.e_2.o(
                        androidx.compose.foundation.layout.a_2.j(
                            modifier,
                            SpacingHelpers.horizontalSpacing(
                                impl.k(ThemeKeys.LocalThemeTokens) as ThemeTokens, impl, false,
                            ),
                            0f, 0f, 0f, 14,
                        ),
                        h1.d_2.o,
                        2,
                    ),
                    0.3f,
                )
                // The trailing label receives the action handler, which may be null, and the item
                // itself.
                ItemViews.drawActionLabel(item, trailing, trailingModifier, action, impl, 0)
                impl.q(false)
            }
        } else {
            impl.R()
        }
        return Unit
    }
}
