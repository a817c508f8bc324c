/*
 * Composable body that draws a number centred in a box. It applies bottom padding from the theme
 * spacing and adds horizontal badge padding when the number has two or more digits. The text is
 * styled with the theme's badge style and coloured by digitModel.
 */
package ui.digit

import app.callbacks.q_2
import app.callbacks.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.datastore.preferences.protobuf.p1_2
import unnamed.StringHelpers
import g2.j_2
import kg0.n_2
import locals.ThemeKeys
import app.di13.v0_2
import text.BasicText
import theme.ThemeTokens

class CircleDigitContainer(
    private val digitModel: MeasureParams,
    private val digit: Int,
    private val overflowCapped: Boolean,
) : n_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as u_2
        val composer = composerArg as Composer
        var changed = changedArg as Int
        val impl = composer as ComposerImpl
        // When the scope bits under mask 6 are still zero, impl.g(scope) decides whether 4 or 2 is
        // added to changed.
        if ((changed and 6) == 0) {
            changed = changed or if (impl.g(scope)) 4 else 2
        }
        // With changed equal to 18, changed and 0x13 is 18, so the second argument is false and
        // impl.O may skip the body, leading to impl.R in the else branch.
        if (impl.O(changed and 1, (changed and 0x13) != 18)) {
            impl.X(1083120743)
            val center = h1.d_2.e
            val modifier = h1.o_2.a
            val alignedModifier = scope.a(modifier, center)
            digitModel.sizeParams()
            impl.X(-1248523454)
            val localTokens = ThemeKeys.LocalThemeTokens
            impl.k(localTokens)
            // Theme tokens are read through the LocalThemeTokens key, and only their bottom
            // padding feeds the first padding call.
            val bottomPadding = ThemeTokens.spacing(impl).bottomPadding()
            impl.q(false)
            var containerModifier =
                androidx.compose.foundation.layout.a_2.j(alignedModifier, 0f, 0f, 0f, bottomPadding, 7)
            // Two or more digits get extra horizontal padding
            if (digit > 9) {
                digitModel.sizeParams()
                impl.X(-1472272333)
                containerModifier = androidx.compose.foundation.layout.a_2.h(
                    containerModifier,
                    StringHelpers.badgePadding(impl.k(localTokens) as ThemeTokens, impl, false),
                    0f,
                    2,
                )
            }
            impl.q(false)

            // Box layout node
            val measurePolicy = q_2.d(h1.d_2.a, false)
            val keyHash = impl.T.hashCode()
            val localMap = impl.m()
            val materializedModifier = p1_2.l0(impl, containerModifier)
            val factory = j_2.b
            impl.b0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.l0()
            }
            androidx.compose.runtime.c0_2.C(impl, measurePolicy, j_2.e)
            androidx.compose.runtime.c0_2.C(impl, localMap, j_2.d)
            val setKeyHash = j_2.f
            // The composite key hash is written on the impl.S path, or when impl.L() no longer
            // equals the hash read above.
            if (impl.S || impl.L() != keyHash) {
                StringHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.c0_2.C(impl, materializedModifier, j_2.c)

            val textModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, center)
            digitModel.sizeParams()
            // For example, 150 with overflowCapped shows "+99", 150 without it shows "150", and 42
            // shows "42".
            val text = if (digit >= 100 && overflowCapped) "+99" else digit.toString()
            digitModel.sizeParams()
            impl.X(1311212589)
            val textStyle = StringHelpers.textStyles(impl.k(localTokens) as ThemeTokens, impl).badge as v0_2
            impl.q(false)
            // The text colour comes from digitModel, not from the theme tokens.
            val color = digitModel.colorIntAlpha()
            digitModel.sizeParams()
            BasicText(
                text, textModifier, color, 0L, 0L, null, c3.k_2(3), 0L, 2, false, 1, null,
                textStyle, impl, 0, 48, 22008,
            )
            impl.q(true)
        } else {
            impl.R()
        }
        return Unit
    }
}
