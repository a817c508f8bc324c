/*
 * Draws a Klarna banner as a column with a small top padding. The column holds the Klarna logo, a
 * medium spacer, and then one of two things. Most of the time it shows an embedded Klarna view
 * styled from the app theme. When the boolean local i2.a is true, it shows a fixed text with bold
 * and underline tags instead. The view's factory is built from the config state, the theme and the
 * style configuration, and it is kept until one of them changes. Whether or not the body runs, an
 * f0_2 with the same arguments is stored on the result of composer2.s when there is one.
 */
package app.productpage.sizes

import app.callbacks.a1_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import app.productpage.KlarnaConfigState
import app.ui.ComposeHelpers
import app.ui.colors.ThemeColors
import app.ui.image.ImageComponent
import app.ui.image.ImageComponentStyle
import app.ui.images.AppImages
import app.ui.images.ImageLocals
import app.ui.spacer.Spacers
import app.ui.text.AppText
import app.ui.theme.AppTheme
import app.ui.theme.ThemeLocals
import com.selviren.mobile.sdk.api.KlarnaTextStyleConfiguration
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.osm.KlarnaOSMStyleConfiguration
import h2.i2
import r2.v0_2
import s.f0_2

object KlarnaBannerSection {

    @JvmStatic
    fun showBanner(klarnaConfigState: KlarnaConfigState, composer: o_2?, changed: Int) {
        val composer2 = composer as v_2
        composer2.Z(56474088)
        // dirty ORs 4 (when composer2.i reports the state) or 2 (otherwise) into changed. For
        // example, changed=0 with no report gives dirty=2, so (dirty and 3) != 2 is false.
        val dirty =
            if (composer2.i(klarnaConfigState)) {
                4
            } else {
                2
            } or changed
        if (composer2.O(dirty and 1, (dirty and 3) != 2)) {
            // The Klarna theme is DARK when fb.l_2.T returns true, otherwise LIGHT.
            val theme = if (fb.l_2.T(composer2)) KlarnaTheme.DARK else KlarnaTheme.LIGHT
            val modifier = h1.o_2.a
            // Mask 13 is binary 1101, leaving only the bit for the second value, 2, clear.
            val paddedColumn = androidx.compose.foundation.layout.a_2.j(
                modifier,
                0.0f,
                2f,
                0.0f,
                0.0f,
                13
            )
            // This step and the writes below set up the column. measurePolicy, localMap and
            // materialized each go through c0_2.C with their own g2.j_2 setter, and materialized
            // is written last. The composite key hash is applied only when composer2.S is set or
            // composer2.L returns a different value.
            val measurePolicy = a1_2.a(a0.j_2.a, h1.d_2.j, composer2, 0)
            val hashCode = java.lang.Long.hashCode(composer2.T)
            val localMap = composer2.m()
            val materialized = p1_2.l0(composer2, paddedColumn)
            val constructor = g2.j_2.b
            composer2.b0()
            if (composer2.S) {
                composer2.l(constructor)
            } else {
                composer2.l0()
            }
            androidx.compose.runtime.c0_2.C(composer2, measurePolicy, g2.j_2.e)
            androidx.compose.runtime.c0_2.C(composer2, localMap, g2.j_2.d)
            val setHash = g2.j_2.f
            if (composer2.S || composer2.L() != hashCode) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer2, hashCode, setHash)
            }
            androidx.compose.runtime.c0_2.C(composer2, materialized, g2.j_2.c)
            val themeLocal = ThemeLocals.LocalAppTheme
            // The logo gets the theme's horizontal screen padding, plus the theme's small spacing
            // through the same mask 13.
            val horizontalPadding = androidx.compose.foundation.layout.e_2.g(
                modifier,
                (composer2.k(themeLocal) as AppTheme).layout(composer2).screenPadding()
            )
            ImageComponent.image(
                androidx.compose.foundation.layout.a_2.j(
                    horizontalPadding,
                    0.0f,
                    (composer2.k(themeLocal) as AppTheme).spacing(composer2).small(),
                    0.0f,
                    0.0f,
                    13
                ),
                modifier,
                ImageComponentStyle(null, e2.k_2.b, null, 27),
                (composer2.k(ImageLocals.LocalAppImages) as AppImages).klarnaLogo(),
                null,
                composer2,
                4144,
                16
            )
            Spacers.vertical((composer2.k(themeLocal) as AppTheme).spacing(composer2).medium(), 0, composer2, null)

            // The Klarna view cannot be rendered in inspection mode, a plain text stands in for it.
            if (!(composer2.k(i2.a) as Boolean)) {
                composer2.X(1109178774)
                // bodySmall supplies both the Klarna text size (a.b, converted by e3.o_2.c) and
                // its font.
                val textStyle = ComposeHelpers.typography(composer2.k(themeLocal) as AppTheme, composer2).bodySmall as v0_2
                val builder = KlarnaOSMStyleConfiguration.Builder()
                val textBuilder = KlarnaTextStyleConfiguration.Builder()
                // Text color and background come from the theme's content and background colors,
                // converted by o1.n_2.s.
                val styledBuilder = builder.setTextStyle(
                    textBuilder.setTextColor(
                        o1.n_2.s((composer2.k(themeLocal) as AppTheme).colors(composer2).content.resolve(composer2))
                    )
                        .setTextSize(e3.o_2.c(textStyle.a.b))
                        .setTextFont(kotlin.jvm.internal.q_2.d0(textStyle, composer2))
                        .build()
                )
                val configuration = styledBuilder.setBackgroundColor(
                    o1.n_2.s((composer2.k(themeLocal) as AppTheme).colors(composer2).background().resolve(composer2))
                ).build()
                val fillWidth = androidx.compose.foundation.layout.e_2.b(modifier, 1.0f)
                // The factory is rebuilt when any of the config state, the theme ordinal or the
                // configuration is reported as changed, or when nothing is stored yet.
                val invalid = composer2.i(klarnaConfigState) or composer2.e(theme.ordinal) or composer2.i(configuration)
                var factory = composer2.L()
                if (invalid || factory === androidx.compose.runtime.n_2.a) {
                    val newFactory = d0.o_2(
                        17,
                        klarnaConfigState,
                        theme,
                        configuration,
                        false
                    )
                    composer2.i0(newFactory)
                    factory = newFactory
                }
                androidx.compose.ui.viewinterop.a_2.a(factory as Function1<*, *>, fillWidth, null, composer2, 48, 4)
                // Each branch sits between composer2.X with its own key and composer2.q(false), so
                // the two branches use different keys.
                composer2.q(false)
            } else {
                composer2.X(1110096839)
                // The text carries <b> and <u> tags, which are passed as they are to za.n_2.Y.
                val text = za.n_2.Y("Shoppe jetzt. Bezahle mit <b>Klarna</b>. <u>Mehr erfahren</u>", null, 15)
                val textStyle = ComposeHelpers.typography(composer2.k(themeLocal) as AppTheme, composer2).bodySmall as v0_2
                AppText.text(
                    text,
                    null,
                    ThemeColors.textColor(composer2.k(themeLocal) as AppTheme, composer2, composer2),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    textStyle,
                    null,
                    composer2,
                    0,
                    0,
                    196602
                )
                composer2.q(false)
            }
            composer2.q(true)
        } else {
            // When the check fails, composer2.R runs instead of the whole body.
            composer2.R()
        }
        val s = composer2.s()
        if (s != null) {
            // The stored f0_2 holds the original changed value, 5 and the config state.
            s.d = f0_2(changed, 5, klarnaConfigState)
        }
    }
}
