/*
 * Provides two composable sections. showTopBar draws a primary section header whose title and
 * chevron both run the product details action. showPriceRow draws a 64-high row holding a weighted
 * box and a chevron icon, followed by a thin divider and a 32-high spacer. Each function runs its
 * body only when composer2.O returns true and otherwise calls composer2.R. Each then stores a
 * lambda on the result of composer2.s when there is one.
 */
package app.productpage.sizes

import app.callbacks.a1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import app.ui.ComposeHelpers
import app.ui.design.DesignLocals
import app.ui.design.system.DefaultDesignSystem
import app.ui.divider.AppDivider
import app.ui.divider.DividerLocals
import app.ui.divider.style.DividerStyles
import app.ui.header.SectionHeader
import app.ui.header.SectionHeaderLocals
import app.ui.header.style.SectionHeaderStyles
import app.ui.icon.AppIcon
import app.ui.icon.tokens.IconColors
import app.ui.images.AppImages
import app.ui.images.ImageLocals
import app.ui.lambda.ActionRestartLambda
import app.ui.lambda.RestartLambda
import pl.valvotra.modivoapp.R

object ProductDetailsContent {

    @JvmStatic
    fun showTopBar(openProductDetailsScreenAction: () -> Unit, composer: o_2?, changed: Int) {
        val composer2 = composer as v_2
        composer2.Z(1863424320)
        // i2 adds 4 to changed when composer2.i reports the action, and 2 otherwise.
        val i2 = changed or
            if (composer2.i(openProductDetailsScreenAction)) {
                4
            } else {
                2
            }
        if (composer2.O(i2 and 1, (i2 and 3) != 2)) {
            // The same action goes in twice, once after the title and once after the chevronRight
            // image.
            SectionHeader.header(
                (composer2.k(SectionHeaderLocals.LocalSectionHeaderStyles) as SectionHeaderStyles).primary(composer2),
                za.n_2.X(composer2, R.string.product_details_screen_title),
                null,
                null,
                openProductDetailsScreenAction,
                null,
                null,
                null,
                (composer2.k(ImageLocals.LocalAppImages) as AppImages).chevronRight(),
                openProductDetailsScreenAction,
                true,
                false,
                false,
                composer2,
                ((i2 shl 12) and 0xe000) or 0x8000000 or ((i2 shl 27) and 0x70000000),
                6,
                6380
            )
        } else {
            composer2.R()
        }
        val s = composer2.s()
        if (s != null) {
            // The stored lambda holds the original changed value, 1 and the action.
            s.d = ActionRestartLambda(changed, 1, openProductDetailsScreenAction)
        }
    }

    @JvmStatic
    fun showPriceRow(composer: o_2?, changed: Int) {
        val alignment = h1.d_2.k
        val composer2 = composer as v_2
        composer2.Z(1978305149)
        if (composer2.O(changed and 1, changed != 0)) {
            val modifier = h1.o_2.a
            val rowModifier = androidx.compose.foundation.layout.e_2.c(modifier, 64f)
            val padding = 16f
            // Mask 10 is binary 1010, leaving the bits for the values 16 and 4 clear.
            val paddedRow = androidx.compose.foundation.layout.a_2.j(rowModifier, padding, 0.0f, 4f, 0.0f, 10)
            // Measure policy, locals, hash and modifier are written in the same order as for the
            // Klarna column.
            val measurePolicy = a1_2.a(a0.j_2.a, h1.d_2.j, composer2, 0)
            val hashCode = java.lang.Long.hashCode(composer2.T)
            val localMap = composer2.m()
            val materialized = p1_2.l0(composer2, paddedRow)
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
            // The box is 22 high and vertically aligned. Its weight of 1 with fill set lets it
            // take the width left beside the icon.
            val boxModifier = androidx.compose.foundation.layout.e_2.c(modifier, 22f).e(VerticalAlignElement(alignment))
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero")
            }
            s0.j_2.f(
                boxModifier.e(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)),
                composer2,
                0,
                0
            )
            // Mask 14 is binary 1110, so only the first value, 16, is left clear.
            val iconModifier = androidx.compose.foundation.layout.a_2.j(
                VerticalAlignElement(alignment),
                padding,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            composer2.k(DesignLocals.LocalDesignSystem) as DefaultDesignSystem
            AppIcon.icon(
                IconColors.primary.resolve(composer2),
                null,
                iconModifier,
                (composer2.k(ImageLocals.LocalAppImages) as AppImages).chevronRight(),
                null,
                null,
                composer2,
                4144,
                112
            )
            // This pairs with composer2.b0 above, so the divider and spacer come after the row.
            composer2.q(true)
            AppDivider.divider(
                (composer2.k(DividerLocals.LocalDividerStyles) as DividerStyles).thin(composer2),
                null,
                composer2,
                0,
                2
            )
            // A fixed 32-high gap follows the divider.
            a0.p1_2.b(composer2, androidx.compose.foundation.layout.e_2.c(modifier, 32f))
        } else {
            composer2.R()
        }
        val s = composer2.s()
        if (s != null) {
            // The stored lambda holds only the original changed value and 25.
            s.d = RestartLambda(changed, 25)
        }
    }
}
