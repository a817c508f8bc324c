/*
 * Bundles many unrelated two-argument lambdas into one Function2 class, where the fixed kind
 * chosen at construction decides what invoke does. Some branches return a key taken from a list
 * element. Some call a composable with p1 as the Composer. Two return a copied state with a new
 * CmsState, and two build two-element arrays for u_2.d. Callers must pass arguments whose runtime
 * types match their kind's casts, or invoke throws ClassCastException.
 */
package app.pickuppoints.ui

import app.callbacks.q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import app.banners.BannerContent
import app.blocks.BlockContent
import app.blocks.BlockHeader
import app.cards.CardContent
import app.cards.CardFooter
import app.cards.CardHeader
import app.cart.CartState
import app.cmspage.CmsScreenState
import app.colors.loaderColor
import app.common.ContentPlaceholder
import app.common.Loader
import app.core.CmsState
import app.design.AppTheme
import app.grids.GridContent
import app.items.ListItem
import app.lists.ListFooter
import app.panels.PanelContent
import app.panels.PanelHeader
import app.pickup.list.PickupPointItem
import app.rows.RowContent
import app.rows.RowHeader
import app.sheets.SheetContent
import app.theme.LocalAppTheme
import app.tiles.TileContent
import app.tiles.TileHeader
import app.topbar.TopBarPlaceholder
import g2.j_2
import r2.e0_2
import r2.l0_2
import r2.p_2
import wf0.u_2

// Shared two-argument lambdas; [kind] selects which one runs.
class LambdaDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * flags is accepted but dropped; only kind is stored, so two dispatchers with the same kind
     * behave the same whatever flags they got.
     */
    constructor(flags: Int, kind: Int) : this(kind)

    /**
     * Every kind from 29 upward, and every negative kind, reaches the else branch and renders
     * ListFooter. Composable branches return Unit, while key, array and copy branches return their
     * computed value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // p1 is ignored, and the pickup point's id is the result, so two items with the same
            // id yield the same value.
            val pin = p2 as PickupPointItem
            pin.id
        }
        1 -> {
            PickupPointsPlaceholder(p1 as Composer, c0_2.F(1))
            Unit
        }
        2 -> {
            val item = p2 as ListItem
            // The item's own hashCode is the result, so items that are equal yield equal values.
            item.hashCode()
        }
        3 -> {
            val changed = p2 as Int
            val composer = p1 as v_2
            // The body only calls composer.R() when composer.O returns false. For example, changed
            // = 2 passes (0, false) and changed = 3 passes (1, true).
            if (!composer.O(changed and 1, changed and 3 != 2)) {
                composer.R()
            }
            Unit
        }
        4 -> {
            TopBarPlaceholder(p1 as Composer, c0_2.F(1))
            Unit
        }
        5 -> {
            PanelContent(p1 as Composer, c0_2.F(1))
            Unit
        }
        6 -> {
            PanelHeader(p1 as Composer, c0_2.F(1))
            Unit
        }
        7 -> {
            a.a_2.c(p1 as Composer, c0_2.F(1))
            Unit
        }
        8 -> {
            // The array holds the e0_2's field a at index 0 and a fresh p_2 at index 1. The bare
            // l0_2.a reference in between yields nothing that is kept.
            val values = arrayOfNulls<Any>(2)
            values[0] = (p2 as e0_2).a
            l0_2.a
            values[1] = p_2()
            u_2.d(values)
        }
        9 -> (p2 as c3.e_2).a
        10 -> {
            val values = arrayOfNulls<Any>(2)
            val saved = p2 as c3.s_2
            // Same two-slot shape as kind 8, but slot 0 wraps saved.a in c3.r_2 and slot 1 is
            // saved.b unchanged.
            values[0] = c3.r_2(saved.a)
            l0_2.a
            values[1] = saved.b
            u_2.d(values)
        }
        11 -> {
            SheetContent(p1 as Composer, c0_2.F(1))
            Unit
        }
        12 -> {
            CardHeader(p1 as Composer, c0_2.F(1))
            Unit
        }
        13 -> {
            CardContent(p1 as Composer, c0_2.F(1))
            Unit
        }
        14 -> {
            CardFooter(p1 as Composer, c0_2.F(1))
            Unit
        }
        15 -> {
            val changed = p2 as Int
            val composer = p1 as v_2
            // When the guard passes, one layout node is emitted. Its modifier is full width
            // (fraction 1.0f) plus padding equal to the theme's medium spacing, and a Loader is
            // its only child.
            if (composer.O(changed and 1, changed and 3 != 2)) {
                val fullWidth = androidx.compose.foundation.layout.e_2.b(h1.o_2.a, 1.0f)
                val themeLocal = LocalAppTheme
                // This theme read is cast but its result is not used; the later loaderColor call
                // reads the same local again.
                composer.k(themeLocal) as AppTheme
                val padded = androidx.compose.foundation.layout.a_2.f(fullWidth, AppTheme.spacing(composer).medium())
                val measurePolicy = q_2.d(h1.d_2.e, false)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.m()
                val materialized = p1_2.l0(composer, padded)
                val factory = j_2.b
                // Children are emitted between composer.b0() and composer.q(true). Between them,
                // composer.S decides whether l(factory) or l0() runs, and then the measure policy,
                // local map, key hash and modifier are set in that order.
                composer.b0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                c0_2.C(composer, measurePolicy, j_2.e)
                c0_2.C(composer, localMap, j_2.d)
                val setCompositeKeyHash = j_2.f
                // The key-hash setter runs only when composer.S is set or composer.L() differs
                // from the hash computed above.
                if (composer.S || composer.L() != compositeKeyHash) {
                    unnamed.c_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                c0_2.C(composer, materialized, j_2.c)
                val color = loaderColor(composer.k(themeLocal) as AppTheme, composer, composer)
                Loader(null, o1.r_2(color), 0, null, composer, 0, 13)
                composer.q(true)
            } else {
                composer.R()
            }
            Unit
        }
        16 -> {
            // Returns state.copy with only emptyCartCmsState replaced by p2; every other field of
            // the cart state is carried over.
            val state = p1 as CartState
            val emptyCartCmsState = p2 as CmsState
            state.copy(emptyCartCmsState = emptyCartCmsState)
        }
        17 -> {
            BlockContent(p1 as Composer, c0_2.F(1))
            Unit
        }
        18 -> {
            BlockHeader(p1 as Composer, c0_2.F(1))
            Unit
        }
        19 -> {
            RowContent(p1 as Composer, c0_2.F(1))
            Unit
        }
        20 -> {
            RowHeader(p1 as Composer, c0_2.F(1))
            Unit
        }
        21 -> {
            // Unlike the neighbouring composable kinds, this one passes 7 to c0_2.F instead of 1.
            BannerContent(p1 as Composer, c0_2.F(7))
            Unit
        }
        // Kinds 22 and 23 share one body: a ContentPlaceholder behind the same bit guard as kind
        // 3.
        22, 23 -> {
            val changed = p2 as Int
            val composer = p1 as v_2
            if (composer.O(changed and 1, changed and 3 != 2)) {
                ContentPlaceholder(null, composer, 0, 1)
            } else {
                composer.R()
            }
            Unit
        }
        24 -> {
            TileHeader(p1 as Composer, c0_2.F(1))
            Unit
        }
        25 -> {
            TileContent(p1 as Composer, c0_2.F(1))
            Unit
        }
        26 -> {
            // Returns screenState.copy with only cmsState replaced by p2; the same reducer shape
            // as kind 16.
            val screenState = p1 as CmsScreenState
            val cmsState = p2 as CmsState
            screenState.copy(cmsState = cmsState)
        }
        27 -> {
            GridContent(p1 as Composer, c0_2.F(1))
            Unit
        }
        28 -> {
            t0.c0_2.a(p1 as Composer, c0_2.F(1))
            Unit
        }
        else -> {
            ListFooter(p1 as Composer, c0_2.F(1))
            Unit
        }
    }
}
