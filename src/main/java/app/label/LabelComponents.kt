/*
 * Draws a label section whose content depends on the style's runtime type: a badge with text for
 * BadgeLabelStyle, or an action button for ButtonLabelStyle. LabelSection builds two nested nodes
 * and calls BadgeLabel or ActionLabel inside the inner one, repacking its bit flags into the
 * layout the callee expects. Each function casts the composer to v_2 and packs each of its other
 * arguments into a two-bit field of an int. Each one ends by storing, in the scope from
 * composer.s(), a lambda that repeats the same call.
 */
package app.label

import ComposeOutlines
import app.callbacks.a1_2
import app.callbacks.j_2
import app.callbacks.y_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import app.badge.Badge
import app.badge.BadgeLocals
import app.badge.render.DefaultBadgeRenderer
import app.common.BadgeIcon
import app.compose.errors.ComposeErrors
import app.compose.groups.GroupOutlines
import app.label.action.LabelAction
import app.label.style.LabelStyle
import app.label.variant.BadgeLabelStyle
import app.label.variant.ButtonLabelStyle
import app.theme.Theme
import app.theme.locals.ThemeLocals
import app.ui.button.ActionButton
import app.ui.text.AppText
import com.valvotra.thesign.resources.Label
import r2.v0_2

class LabelComponents {
    public companion object {
        /**
         * Shows an ActionButton built from the action, or nothing when action is null. Style uses
         * bits 1-2 of the flags and action uses bits 4-5. A field already set in i is kept;
         * otherwise it becomes 4 or 2 (style) and 32 or 16 (action), from composer.g or
         * composer.i, with bit 3 or bit 6 of i choosing which one is asked.
         */
        @JvmStatic
        public fun ActionLabel(
            style: ButtonLabelStyle,
            action: LabelAction?,
            oVar: o_2,
            i: Int,
        ) {
            val composer = oVar as v_2
            composer.Z(140695695)
            var dirty: Int
            if ((i and 6) == 0) {
                dirty = (if (if ((i and 8) == 0) composer.g(style) else composer.i(style)) 4 else 2) or i
            } else {
                dirty = i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (if ((i and 0x40) == 0) composer.g(action) else composer.i(action)) 32 else 16)
            }
            // 0x13 keeps bit 0 and each field's low bits, so the second argument is false only at
            // 18 (2 + 16); i = 0 with both checks false gives exactly that value.
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                if (action == null) {
                    composer.X(-422514776)
                } else {
                    composer.X(-422514775)
                    val buttonStyle = style.buttonStyle
                    val string = action.label.asString(composer)
                    val onClick = action.onClick
                    // Inlined style getter: only an empty group remains.
                    style.appearance
                    composer.X(1945640801)
                    composer.q(false)
                    ActionButton(buttonStyle, string, onClick, null, true, 0, action.state, true, composer, 102760448, 168)
                }
                composer.q(false)
            } else {
                composer.R()
            }
            // When composer.s() yields a scope, its d field gets a lambda that calls ActionLabel
            // again with the same style and action, passing c0_2.F of i with bit 0 set.
            val scope = composer.s()
            if (scope != null) {
                scope.d = { recomposer: o_2, _: Int ->
                    ActionLabel(style, action, recomposer, c0_2.F(i or 1))
                }
            }
        }

        /**
         * Unlike the other two functions, these fields ignore bits already set in i. Style, label,
         * details and action take 4/2, 32/16, 256/128 and 2048/1024; the first two are checked
         * with g and the last two with i.
         */
        @JvmStatic
        public fun LabelSection(
            style: LabelStyle,
            label: Label?,
            details: Badge?,
            action: LabelAction?,
            oVar: o_2,
            i: Int,
        ) {
            val composer = oVar as v_2
            composer.Z(-1187863251)
            val dirty = i or (if (composer.g(style)) 4 else 2) or (if (composer.g(label)) 32 else 16) or
                (if (composer.i(details)) 256 else 128) or (if (composer.i(action)) 2048 else 1024)
            // 0x493 keeps bit 0 and each field's low bits, and 1170 = 2 + 16 + 128 + 1024. That
            // value is reached, for example, when i = 0 and all four checks are false, which makes
            // the second argument false.
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                // An all-null section gets only an empty keyed group and no nodes.
                if (label == null && details == null && action == null) {
                    composer.X(-1399543851)
                    composer.q(false)
                } else {
                    composer.X(-1398318762)
                    val fillWidth = e_2.b
                    style.layout()
                    composer.X(269807724)
                    composer.q(false)
                    val sectionModifier = e_2.l(fillWidth, 0.0f, 250f, 1)
                    val horizontalAlignment = h1.d_2.k
                    val columnPolicy = a1_2.a(j_2.a, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = p1_2.l0(composer, sectionModifier)
                    val nodeFactory = g2.j_2.b
                    // Node setup runs in this order: b0, then l(nodeFactory) when composer.S is
                    // set or l0 otherwise, then measure policy, locals, key hash and modifier with
                    // the matching g2.j_2 values. The key hash is written only when S is set or
                    // L() differs from it. The row below repeats this sequence.
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = g2.j_2.e
                    c0_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = g2.j_2.d
                    c0_2.C(composer, columnLocals, setLocals)
                    val setKeyHash = g2.j_2.f
                    if (composer.S || composer.L() != columnKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = g2.j_2.c
                    c0_2.C(composer, columnModifier, setModifier)
                    style.layout()
                    composer.X(-1092340285)
                    composer.k(ThemeLocals.theme) as Theme
                    // The theme's vertical spacing goes through e_2.j and a0.p1_2.b ahead of the
                    // inner node.
                    val topSpacing = Theme.spacing(composer).vertical()
                    composer.q(false)
                    val modifier = h1.o_2.a
                    a0.p1_2.b(composer, e_2.j(modifier, topSpacing))
                    val verticalAlignment = h1.d_2.o
                    val rowPolicy = y_2.a(j_2.c, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = p1_2.l0(composer, modifier)
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0_2.C(composer, rowPolicy, setMeasurePolicy)
                    c0_2.C(composer, rowLocals, setLocals)
                    if (composer.S || composer.L() != rowKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c0_2.C(composer, rowModifier, setModifier)
                    // A style that is neither variant makes ComposeErrors.endGroupAndFail build
                    // the exception thrown here.
                    if (style is BadgeLabelStyle) {
                        composer.X(1837235459)
                        // Repacks the flags into BadgeLabel's order: style stays in 0xe, label
                        // moves up from 0x70 to 0x380, details moves down from 0x380 to 0x70, and
                        // 0x40 is added. With i = 0, style 4, label 32 and details 128 (dirty
                        // 164), the result is 4 + 256 + 16 + 64 = 340.
                        BadgeLabel(
                            style,
                            details,
                            label,
                            composer,
                            ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x40 or ((dirty shr 3) and 0x70)),
                        )
                        composer.q(false)
                    } else {
                        if (style !is ButtonLabelStyle) {
                            throw ComposeErrors.endGroupAndFail(composer, -910567461, false)
                        }
                        composer.X(-910561713)
                        // The action field shifts down six bits into 0x70, so 2048 becomes 32;
                        // style stays in 0xe and 0x40 is added.
                        ActionLabel(
                            style,
                            action,
                            composer,
                            ((dirty shr 6) and 0x70) or ((dirty and 0xe) or 0x40),
                        )
                        composer.q(false)
                    }
                    GroupOutlines.endGroups(composer, true, true, false)
                }
            } else {
                composer.R()
            }
            // Same rerun hook as ActionLabel's, carrying all four section arguments.
            val scope = composer.s()
            if (scope != null) {
                scope.d = { recomposer: o_2, _: Int ->
                    LabelSection(style, label, details, action, recomposer, c0_2.F(i or 1))
                }
            }
        }

        /**
         * Draws an optional badge icon, the spacer and optional text, in that order. Fields follow
         * ActionLabel's scheme: style in 0xe, details in 0x70 and label in 0x380, each kept from i
         * when already set there.
         */
        @JvmStatic
        public fun BadgeLabel(
            style: BadgeLabelStyle,
            details: Badge?,
            label: Label?,
            oVar: o_2,
            i: Int,
        ) {
            val appearance = style.appearance
            val composer = oVar as v_2
            composer.Z(1835672279)
            var dirty: Int
            if ((i and 6) == 0) {
                dirty = (if (if ((i and 8) == 0) composer.g(style) else composer.i(style)) 4 else 2) or i
            } else {
                dirty = i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (if ((i and 0x40) == 0) composer.g(details) else composer.i(details)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (if ((i and 0x200) == 0) composer.g(label) else composer.i(label)) 256 else 128)
            }
            // 0x93 keeps bit 0 and each field's low bits; 146 = 2 + 16 + 128.
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                if (details == null) {
                    composer.X(-1305591348)
                } else {
                    composer.X(-1305591347)
                    composer.k(BadgeLocals.renderer) as DefaultBadgeRenderer
                    // The icon draws a copy of details made by Badge.copyWith, styled with
                    // DefaultBadgeRenderer.iconStyle.
                    BadgeIcon(DefaultBadgeRenderer.iconStyle, Badge.copyWith(details, null, 191), null, false, composer, 64, 12)
                }
                composer.q(false)
                // Spacer between the badge and the label, only when both are shown.
                if (details != null && label != null) {
                    composer.X(-1305359219)
                    appearance
                    composer.X(-1126901360)
                    composer.k(ThemeLocals.theme) as Theme
                    val spacing = Theme.spacing(composer).horizontal()
                    composer.q(false)
                    a0.p1_2.b(composer, e_2.c(h1.o_2.a, spacing))
                } else {
                    composer.X(-1307610005)
                }
                composer.q(false)
                if (label == null) {
                    composer.X(-1305246566)
                    composer.q(false)
                } else {
                    composer.X(-1305246565)
                    // Text color comes from the style, and the text style comes from the theme
                    // typography's labelStyle.
                    val string = label.asString(composer)
                    appearance
                    composer.X(-1983510346)
                    val textStyle = ComposeOutlines.typography(composer.k(ThemeLocals.theme) as Theme, composer).labelStyle as v0_2
                    composer.q(false)
                    AppText(string, null, style.textColor, 0L, 0L, null, c3.k_2(6), 0L, 2, false, 1, null, textStyle, composer, 0, 3120, 22010)
                    composer.q(false)
                }
            } else {
                composer.R()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { recomposer: o_2, _: Int ->
                    BadgeLabel(style, details, label, recomposer, c0_2.F(i or 1))
                }
            }
        }
    }
}
