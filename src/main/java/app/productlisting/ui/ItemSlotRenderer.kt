/*
 * Renders one of two composable slots chosen by variant: 0 draws a spacer sized by padding, and
 * any other value draws a DividerComposable whose modifier uses padding. Untyped arguments are
 * cast to scope, composer and an Int flag word, and when composer.O declines for those flags,
 * composer.R() runs instead of emitting content.
 */
package app.productlisting.ui

import app.callbacks.DividerComposable
import app.db.UiHelpers

class ItemSlotRenderer(
    private val padding: Float,
    private val variant: Int,
) : kg0.n_2 {
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        scope as c0.c_2
        composer as androidx.compose.runtime.v_2
        val flags = changed as Int
        when (variant) {
            0 -> {
                if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                    UiHelpers.spacer(null, e3.f_2(padding), composer, 0, 1)
                } else {
                    composer.R()
                }
            }

            else -> {
                if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                    DividerComposable(
                        composer,
                        androidx.compose.foundation.layout.e_2.j(
                            h1.o_2.a,
                            padding,
                        ),
                    )
                } else {
                    composer.R()
                }
            }
        }
        return Unit
    }
}
