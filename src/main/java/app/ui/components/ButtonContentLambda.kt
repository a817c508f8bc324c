/*
 * Renders one of four button, banner or snackbar bodies through a single three-argument invoke,
 * with caseId choosing the body. The constructor stores content, image and extra untyped, and each
 * case casts them to its own types. Cases 0 and 1 add a bit to the incoming flags based on the
 * scope before deciding whether to draw. Cases 2 and the last case test the flags as given and
 * call R when they skip drawing.
 */
package app.ui.components

import app.callbacks.a1_2
import app.callbacks.d1_2
import app.callbacks.u_2
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import buttons.ButtonKt
import buttons.ButtonStyle
import buttons.ButtonStyleFilled
import buttons.ButtonStyleOutlined
import buttons.ButtonStyleText
import com.valvotra.thesign.resources.Image
import e2.a2_2
import e2.v1_2
import kg0.n_2
import locals.ThemeKeys
import app.buttons.layout.ButtonLayoutUtils
import app.snackbar.SnackbarComposablesKt
import snackbar.SnackbarData
import t0.t0_2
import textbutton.TextButtonStyle
import textcontent.TextContentLambda
import tokens.ThemeTokens
import unnamed.StringHelpers

/**
 * The three untyped fields only make sense together with caseId, because invoke casts them per
 * case; a mismatched combination fails with ClassCastException when invoke runs, not when the
 * object is built.
 */
class ButtonContentLambda(
    val content: Any?,
    val caseId: Int,
    val image: Any?,
    val extra: Any?
) : n_2 {

    /**
     * Every branch returns Unit. flags must be an Int or the first cast throws, and scope and
     * stateObj are cast per branch.
     */
    override fun invoke(scope: Any?, stateObj: Any?, flags: Any?): Any? {
        val i = flags as Int
        return when (caseId) {
            0 -> {
                val bannerItem = content as ScreenStyle
                val drawable = image as Image.ResourceImage
                val bannerText = extra as Int?
                val scopeObj = scope as u_2
                val composer = stateObj as v_2
                var changedFlags = i
                // When both bits under mask 6 are clear, one of them is filled in from
                // composer.g(scopeObj): 4 if it returns true, 2 otherwise. For example, flags 0
                // with g true gives 4.
                if ((i and 6) == 0) {
                    changedFlags = i or if (composer.g(scopeObj)) 4 else 2
                }
                // The body runs only when O returns true for the low flag bit and for the test
                // that the bits under mask 19 are not exactly 18; otherwise R is called. With
                // changedFlags 4, 4 and 19 is 0, so the second argument is true.
                if (composer.O(changedFlags and 1, (changedFlags and 19) != 18)) {
                    val content2 = h1.d_2.e
                    val companion = h1.o_2.a
                    // The banner is always drawn first, aligned in scopeObj with h1.d_2.e; the
                    // badge below is optional and uses the alignment h1.d_2.i.
                    BannerState.render(bannerItem, drawable, scopeObj.a(companion, content2), composer, 64)
                    // A null Int in extra means no badge is drawn. The null and non-null paths
                    // pass different keys to X, and both reach the single q(false) after the if.
                    if (bannerText == null) {
                        composer.X(196221948)
                    } else {
                        composer.X(196221949)
                        val resId = bannerText.toInt()
                        val modifier5 = scopeObj.a(companion, h1.d_2.i)
                        bannerItem.header.javaClass
                        composer.X(-941389086)
                        // Theme tokens come from the ThemeKeys.themeTokens local each time.
                        // readFloatAndSetFlag is called twice with false, and both results go into
                        // the badge modifier together with two zero floats and the final 3.
                        val endPadding = ButtonLayoutUtils.readFloatAndSetFlag(composer.k(ThemeKeys.themeTokens) as ThemeTokens, composer, false)
                        bannerItem.header.javaClass
                        composer.X(1001912270)
                        // sağ üst köşedeki rozet için uç ve alt boşluk
                        val modifier6 = androidx.compose.foundation.layout.a_2.j(
                            modifier5, 0.0f, 0.0f, endPadding,
                            ButtonLayoutUtils.readFloatAndSetFlag(composer.k(ThemeKeys.themeTokens) as ThemeTokens, composer, false), 3
                        )
                        // The badge draws the banner's style with the Int from extra as its
                        // resource id.
                        t0_2.b(bannerItem.style, resId, modifier6, false, composer, 0, 8)
                    }
                    composer.q(false)
                } else {
                    composer.R()
                }
                Unit
            }
            1 -> {
                val buttonStyle = content as ButtonStyle
                val drawable = image as Image.ResourceImage?
                val buttonText = extra as String
                val composer = stateObj as v_2
                val contentAlignment = h1.d_2.e
                val scopeObj = scope as u_2
                var changedFlags = i
                if ((i and 6) == 0) {
                    changedFlags = i or if (composer.g(scopeObj)) 4 else 2
                }
                if (composer.O(changedFlags and 1, (changedFlags and 19) != 18)) {
                    // Filled and outlined styles get a row with an optional icon followed by the
                    // text. Text styles get padded text alone, and any other ButtonStyle subtype
                    // ends in the throw further down.
                    val isFilledOrOutlined = (buttonStyle is ButtonStyleFilled || buttonStyle is ButtonStyleOutlined)
                    val companion = h1.o_2.a
                    if (isFilledOrOutlined) {
                        composer.X(-1930856549)
                        val modifier2 = scopeObj.a(companion, contentAlignment)
                        val arrangeCall = a0.j_2.a
                        val alignment = h1.d_2.j
                        val measuredPolicy = a1_2.a(arrangeCall, alignment, composer, 0)
                        // rootId is the hash of composer.T. It is compared with L() below to
                        // decide whether the composite key hash must be rewritten.
                        val rootId = java.lang.Long.hashCode(composer.T)
                        val initialSnapshot = composer.m()
                        val chain = p1_2.l0(composer, modifier2)
                        g2.k_2.W.javaClass
                        val nodeFactory = g2.j_2.b
                        // satır düğümünü oluştur ya da yeniden kullan
                        composer.b0()
                        // S selects between l with nodeFactory and l0, so only one of the two is
                        // called for each pass.
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        // The measure policy, snapshot and modifier chain are each stored with
                        // c0_2.C under their own g2.j_2 entry. The key hash in between is updated
                        // only when S is true or L() differs from rootId.
                        androidx.compose.runtime.c0_2.C(composer, measuredPolicy, g2.j_2.e)
                        androidx.compose.runtime.c0_2.C(composer, initialSnapshot, g2.j_2.d)
                        val setKeyHash = g2.j_2.f
                        if (composer.S || composer.L() != rootId) {
                            StringHelpers.updateCompositeKeyHash(rootId, composer, rootId, setKeyHash)
                        }
                        androidx.compose.runtime.c0_2.C(composer, chain, g2.j_2.c)

                        // The icon needs both a drawable and hasIcon() on the style, so a drawable
                        // passed with an icon-less style is ignored.
                        val enableRes = drawable != null && buttonStyle.hasIcon()
                        val finalResImg = if (enableRes) drawable else null
                        if (finalResImg == null) {
                            composer.X(-889575381)
                        } else {
                            composer.X(-889575380)
                            val vAlign = h1.d_2.j
                            val iconModifier = VerticalAlignElement(vAlign)
                            ButtonKt.ButtonIcon(buttonStyle, finalResImg, iconModifier, composer, 64)
                        }
                        composer.q(false)
                        val textVAlign = h1.d_2.k
                        val textModifier = VerticalAlignElement(textVAlign)
                        // Icon and text get separate vertical alignments, h1.d_2.j and h1.d_2.k,
                        // inside the same row.
                        ButtonKt.ButtonText(buttonStyle, buttonText, textModifier, composer, 0)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        if (buttonStyle is ButtonStyleText) {
                            composer.X(-1930208649)
                            // The text-only path builds no row. It pads the text by getPadding()
                            // and then aligns it in scopeObj with the same h1.d_2.e as the row
                            // path.
                            val modifierText = scopeObj.a(androidx.compose.foundation.layout.e_2.g(companion, buttonStyle.getPadding()), contentAlignment)
                            ButtonKt.ButtonText(buttonStyle, buttonText, modifierText, composer, 0)
                            composer.q(false)
                        } else {
                            // Reached only for a ButtonStyle that is neither filled, outlined nor
                            // text; the value createZeroSpacer returns is thrown.
                            throw ButtonLayoutUtils.createZeroSpacer(composer, -2001950716, false)
                        }
                    }
                } else {
                    composer.R()
                }
                Unit
            }
            2 -> {
                val buttonText = content as TextButtonStyle
                val drawable = image as Image.ResourceImage
                val compFlag = extra as String
                val scopeObj = scope as u_2
                val composer = stateObj as v_2
                // Unlike cases 0 and 1, no bit is derived from the scope here. The low bit and
                // masks 17 against 16 go straight to O.
                if (composer.O(i and 1, (i and 17) != 16)) {
                    buttonText.tokens.javaClass
                    composer.X(1133377877)
                    val themeTokensKey = ThemeKeys.themeTokens
                    (composer.k(themeTokensKey) as ThemeTokens).javaClass
                    // Horizontal spacing and icon size are read in two separate X groups, each
                    // closed with q(false) before the next opens.
                    val sp = ThemeTokens.spacing(composer).getHorizontal()
                    composer.q(false)
                    buttonText.tokens.javaClass
                    composer.X(675769324)
                    (composer.k(themeTokensKey) as ThemeTokens).javaClass
                    val sw = ThemeTokens.sizes(composer).getIconSize()
                    composer.q(false)
                    // The width passed on is the icon size plus the horizontal spacing; for
                    // example, icon 24 and spacing 8 give 32.
                    val toolbarContentMeasure = sw + sp
                    // ölçüm lambdası girdiler değişmedikçe önbellekten alınır
                    val changed = composer.i(drawable) or composer.d(toolbarContentMeasure) or composer.i(buttonText) or composer.g(compFlag)
                    // A new TextContentLambda is built and handed to i0 only when one of the four
                    // change checks is true or L() returns n_2.a; otherwise the object from L() is
                    // reused as is.
                    var toolbarDataBlock = composer.L()
                    if (changed || toolbarDataBlock == androidx.compose.runtime.n_2.a) {
                        toolbarDataBlock = TextContentLambda(drawable, toolbarContentMeasure, buttonText, compFlag)
                        composer.i0(toolbarDataBlock)
                    }
                    // The stored object is cast to a Function2 over a2_2 and e3.a_2 and passed to
                    // v1_2.b as its second argument.
                    v1_2.b(null, toolbarDataBlock as Function2<a2_2, e3.a_2, Nothing>, composer, 0, 1)
                } else {
                    composer.R()
                }
                Unit
            }
            else -> {
                // Every caseId other than 0, 1 and 2, including negative values, reaches this
                // snackbar branch.
                val toolbar = content as SnackbarData
                val modifier = image as h1.r_2
                val onDismiss = extra as () -> Unit
                val rowScope = scope as d1_2
                val composer = stateObj as v_2
                if (composer.O(i and 1, (i and 17) != 16)) {
                    SnackbarComposablesKt.snackbarItem(toolbar, modifier, onDismiss, composer, 0)
                } else {
                    composer.R()
                }
                Unit
            }
        }
    }

}
