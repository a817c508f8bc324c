/*
 * Renders one of three composable slot bodies, each drawn in the color given at construction. Kind
 * 0 shows the cashback gift card icon followed by a subtitle in that color. Kind 1 builds a
 * clickable box with that background and an indicator inside. Any other kind shows a discount code
 * field whose copy callback captures the clipboard scope and the code string.
 */
package app.ui

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import app.ui.lambda.ComposeLambdaFunction
import callbacks.IndexedAction
import clipboard.ClipboardScope
import clipboardui.ClipboardCodeField
import clipboardui.ClipboardLocals
import composeutil.ColorSupport
import graphics.ColorValue
import graphics.ShapeDefaults
import images.ImageKt
import layoutpolicy.ImageScale
import locals.Locals
import modifier.Alignments
import modifier.EmptyModifier
import node.NodeUpdaters
import pl.valvotra.modivoapp.R
import shared.BoxLayout
import shared.CapturingCallback
import themeutil.ComposeSupport
import ui.text.preview.TextPreviewKt
import uikit.ComposeHelpers
import uikit.ResourceStrings

// One lambda class shared by several composable slots; `kind` selects the slot body.
class SlotContent(color: Long, kind: Int) : ComposeLambdaFunction {

    val kind: Int = kind
    /**
     * Serves as the subtitle color in kind 0, the box background in kind 1 and the code field
     * color in all other kinds.
     */
    val color: Long = color

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composerParam = p2 as v_2
                val flags = p3 as Int
                if (composerParam.O(flags and 1, (flags and 0x11) != 16)) {
                    val iconModifier = androidx.compose.foundation.layout.e_2.c(EmptyModifier.instance, 16)
                    ImageKt.image(
                        ComposeHelpers.painter(
                            composerParam.k(Locals.drawables).checkout().giftCard().cashback().icon,
                            composerParam,
                            0
                        ),
                        null, iconModifier, null, ImageScale.fit,
                        0.0f, null, composerParam, 25008, 104
                    )
                    val text = ResourceStrings.string(composerParam, R.string.checkout_gift_card_cashback_card_subtitle)
                    val bodyStyle = ComposeSupport.typography(composerParam.k(Locals.theme), composerParam).body.regular
                    TextPreviewKt.text(
                        text, null, color, 0L, 0L, null, null, 0L, 0, false, 0, null,
                        bodyStyle, composerParam, 0, 0, 32762
                    )
                } else {
                    composerParam.R()
                }
                return Unit
            }
            1 -> {
                val composerParam = p2 as v_2
                // Kind 1 does not test flags at all, so this body runs on every invoke.
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.e_2.c,
                    color,
                    ShapeDefaults.rectangle
                )
                // The click action captures nothing, so it is created only when L returns n_2.a
                // and is reused after that.
                var onClick = composerParam.L()
                if (onClick === n_2.a) {
                    onClick = IndexedAction(6)
                    composerParam.i0(onClick)
                }
                val clickable = androidx.compose.foundation.a_2.e(background, onClick as () -> Unit, 6)
                val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val keyHash = composerParam.T.hashCode()
                val locals = composerParam.m()
                val nodeModifier = p1_2.l0(composerParam, clickable)
                val nodeFactory = NodeUpdaters.nodeFactory
                composerParam.b0()
                // Depending on S, either l receives the node factory or l0 is called. The measure
                // policy, locals, key hash and modifier setters then run in that order.
                if (composerParam.S) {
                    composerParam.l(nodeFactory)
                } else {
                    composerParam.l0()
                }
                c0_2.C(composerParam, measurePolicy, NodeUpdaters.setMeasurePolicy)
                c0_2.C(composerParam, locals, NodeUpdaters.setLocals)
                val setKeyHash = NodeUpdaters.setKeyHash
                // The key hash update runs only when S is true or the value from L differs from
                // the hash taken above.
                if (composerParam.S || composerParam.L() != keyHash) {
                    ComposeSupport.updateKeyHash(keyHash, composerParam, keyHash, setKeyHash)
                }
                c0_2.C(composerParam, nodeModifier, NodeUpdaters.setModifier)
                val indicatorColor = ColorSupport.primaryText(composerParam.k(Locals.theme), composerParam, composerParam)
                ComposeHelpers.indicator(null, ColorValue(indicatorColor), 0, null, composerParam, 0, 13)
                // This is the only q call in this branch, and it passes true, unlike the false
                // passed in the other branches.
                composerParam.q(true)
                return Unit
            }
            else -> {
                val clipboard = p1 as ClipboardScope
                val composerParam = p2 as v_2
                var flags = p3 as Int
                // Same flag completion as in the other classes: 4 when g(clipboard) returns true,
                // 2 otherwise, applied only if both bits are clear.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerParam.g(clipboard)) 4 else 2)
                }
                if (composerParam.O(flags and 1, (flags and 0x13) != 18)) {
                    val code = ResourceStrings.string(composerParam, R.string.valvotra_club_discount_component_code)
                    val fieldStyle = composerParam.k(ClipboardLocals.style).resolve(composerParam)
                    // Worked example: flags 4 gives 4 and 0xe = 4, so this is true. Flags 2 gives
                    // 2, so it is false. It therefore follows the bit set when g(clipboard)
                    // returned true.
                    val clipboardChanged = (flags and 0xe) == 4
                    // Non-short-circuit or, so g(code) runs even when clipboardChanged is already
                    // true.
                    val changed = composerParam.g(code) or clipboardChanged
                    var onCopy = composerParam.L()
                    // The copy callback capturing clipboard and code is built only when changed is
                    // true or L returned n_2.a.
                    if (changed || onCopy === n_2.a) {
                        onCopy = CapturingCallback(20, clipboard, code)
                        composerParam.i0(onCopy)
                    }
                    ClipboardCodeField.content(
                        fieldStyle, code, onCopy as (Any?) -> Unit, EmptyModifier.instance,
                        ColorValue(color), composerParam, 3072, 0
                    )
                } else {
                    composerParam.R()
                }
                return Unit
            }
        }
    }
}
