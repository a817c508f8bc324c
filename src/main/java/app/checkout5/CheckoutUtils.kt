/*
 * Renders checkbox rows and a loading placeholder list with Compose, plus unrelated helpers:
 * descriptor builders, a first-match signature check, a Typeface wrapper, Authorization header
 * access, count formatting, and mapping of cart price and agreement API models to app models.
 * CheckboxItem resolves its defaulted arguments, packs them into a CheckboxItemContent and hands
 * that to CheckboxLayout, which builds the row modifier and calls the content with the checked
 * value. StyledIcon and TitleText draw from the same CheckboxStyle and AppTheme lookups. Every
 * composable here builds a flags bitmask from changed, runs its body only when the O check passes
 * (calling R otherwise), and stores in scope.d a lambda that calls the function again with changed
 * or 1.
 */
@file:JvmName("CheckoutUtils")

package app.checkout5

import app.callbacks.a1_2
import app.callbacks.b0_2
import app.callbacks.d1_2
import app.callbacks.o0_2
import app.callbacks.y_2
import agreement.Agreement
import agreement.AgreementAnalyticsLabel
import agreement.AgreementId
import agreement.AgreementInputType
import android.graphics.Typeface
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import cart.CartDeliveryCost
import cart.CartDiscount
import cart.CartPrice
import checkbox.CheckboxItemContent
import checkbox.CheckboxStyle
import club.GoldCashback
import com.valvotra.api.model.APIAgreementDetails
import com.valvotra.api.model.APIAgreementInputType
import com.valvotra.api.model.APIPriceCart
import divider.DividerLocals
import divider.Dividers
import h1.r_2
import app.db.UiHelpers
import item.ItemExtras
import java.text.DecimalFormat
import jl0.j0_2
import locals.ThemeLocals
import mapping.PriceLabelTypeMapping
import money.Currency
import money.Money
import palette.DividerColors
import price.PriceLabelType
import r2.v0_2
import styles.LabeledCheckboxStyle
import styles.StaticCheckboxStyle
import text.Texts
import theme.AppTheme

/**
 * Emits one column holding 15 pairs of PlaceholderItem and Divider, the divider colour coming from
 * the DividerColors provided under DividerLocals.LocalDividerColors, then calls s8.d_2.f once
 * after the loop.
 */
fun PlaceholderList(composer: androidx.compose.runtime.o_2, changed: Int) {
    val composerImpl = composer as v_2
    composerImpl.Z(1364677881)
    // O receives bit 0 of changed and whether changed is non-zero at all; when it returns false
    // the body is bypassed and only R runs.
    if (composerImpl.O(changed and 1, changed != 0)) {
        val modifier = s90.a_2.y(
            androidx.compose.foundation.layout.e_2.b(h1.o_2.a, 1.0f),
            s90.a_2.u(composerImpl),
            14
        )
        val alignment = h1.d_2.n
        val measurePolicy = y_2.a(a0.j_2.c, alignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, modifier)
        val factory = g2.j_2.b
        // emit the column node
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setCompositeKeyHash = g2.j_2.f
        // The key hash is written only on the S branch or when L() returns a value other than the
        // current hash, so an unchanged hash is not set again.
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
        composerImpl.X(1288602356)
        // The count is fixed at 15 and depends on no data; a divider follows every row, including
        // the last one.
        for (index in 0 until 15) {
            PlaceholderItem(composerImpl, 0)
            Dividers.Divider(
                (composerImpl.k(DividerLocals.LocalDividerColors) as DividerColors).color(composerImpl),
                null,
                composerImpl,
                0,
                2
            )
        }
        composerImpl.q(false)
        s8.d_2.f(null, null, composerImpl, 0, 3)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // The lambda ignores its Int argument and rebuilds changed from the captured value with
        // bit 0 forced on.
        scope.d = { restartComposer: androidx.compose.runtime.o_2, _: Int ->
            PlaceholderList(restartComposer, androidx.compose.runtime.y_2.x(changed or 1))
        }
    }
}

/**
 * Emits one box built from h1.o_2.a with 64f and 1.0f, holding a single s0.j_2.f element built
 * with 16f, 28f and 1.0f, so every placeholder row has the same fixed settings.
 */
fun PlaceholderItem(composer: androidx.compose.runtime.o_2, changed: Int) {
    val composerImpl = composer as v_2
    composerImpl.Z(-174150064)
    if (composerImpl.O(changed and 1, changed != 0)) {
        val baseModifier = h1.o_2.a
        val boxModifier = androidx.compose.foundation.layout.e_2.b(
            androidx.compose.foundation.layout.e_2.c(baseModifier, 64f),
            1.0f
        )
        val measurePolicy = a0.q_2.d(h1.d_2.e, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, boxModifier)
        val factory = g2.j_2.b
        // emit the box node
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setCompositeKeyHash = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
        // The inner element's modifier starts again from baseModifier, not from boxModifier, so it
        // does not inherit the box's 64f and 1.0f settings.
        s0.j_2.f(
            androidx.compose.foundation.layout.e_2.b(
                androidx.compose.foundation.layout.e_2.c(
                    androidx.compose.foundation.layout.a_2.h(baseModifier, 16f, 0.0f, 2),
                    28f
                ),
                1.0f
            ),
            composerImpl,
            6,
            0
        )
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { restartComposer: androidx.compose.runtime.o_2, _: Int ->
            PlaceholderItem(restartComposer, androidx.compose.runtime.y_2.x(changed or 1))
        }
    }
}

/**
 * Each parameter owns a slot in flags: style 0x6, title 0x30, onCheckedChange 0x180, modifier
 * 0xc00, checked 0x6000, extras 0x30000, subtitle 0x180000. A slot already set in changed is kept;
 * otherwise the higher value (4, 32, 256 and so on) is added when g, i or h returns true for that
 * argument, and the lower value (2, 16, 128 and so on) when it returns false. Bits 8, 0x20 and
 * 0x40 of defaults force the modifier, extras and subtitle slots fully on and later replace those
 * arguments with h1.o_2.a, null and null.
 */
fun CheckboxItem(
    style: CheckboxStyle,
    title: CharSequence,
    onCheckedChange: (Boolean) -> Unit,
    modifier: r_2?,
    checked: Boolean,
    extras: ItemExtras?,
    subtitle: ((androidx.compose.runtime.o_2, Int) -> Unit)?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
    defaults: Int
) {
    var resolvedExtras = extras
    val composerImpl = composer as v_2
    composerImpl.Z(1038338353)
    // For style, bit 8 of changed chooses between g and i; bit 0x40000 makes the same choice for
    // extras below.
    var flags = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(style) else composerImpl.i(style)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.i(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composerImpl.i(onCheckedChange)) 256 else 128)
    }
    val defaultModifier = defaults and 8
    var resolvedModifier = modifier
    if (defaultModifier != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        flags = flags or (if (composerImpl.g(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composerImpl.h(checked)) 16384 else 8192)
    }
    val defaultExtras = defaults and 0x20
    if (defaultExtras == 0) {
        if ((0x30000 and changed) == 0) {
            flags = flags or
                (if (if ((0x40000 and changed) == 0) composerImpl.g(extras) else composerImpl.i(extras)) 131072 else 65536)
        }
    } else {
        flags = flags or 196608
    }
    val defaultSubtitle = defaults and 0x40
    var resolvedSubtitle = subtitle
    if (defaultSubtitle != 0) {
        flags = flags or 0x180000
    } else if ((0x180000 and changed) == 0) {
        flags = flags or (if (composerImpl.i(subtitle)) 1048576 else 524288)
    }
    // 0x92493 masks bit 0 plus the lower bit of all seven slots; the second argument to O is false
    // only when every one of those lower bits is set and bit 0 is clear, which is 0x92492 =
    // 599186.
    if (composerImpl.O(flags and 1, (0x92493 and flags) != 599186)) {
        if (defaultModifier != 0) {
            resolvedModifier = h1.o_2.a
        }
        if (defaultExtras != 0) {
            resolvedExtras = null
        }
        if (defaultSubtitle != 0) {
            resolvedSubtitle = null
        }
        // Defaults are resolved before the content is built, so CheckboxItemContent and
        // CheckboxLayout receive the substituted modifier, extras and subtitle rather than the
        // caller's nulls.
        val content = d1.d_2.e(
            1310431744,
            composerImpl,
            CheckboxItemContent(resolvedModifier, resolvedExtras, style, title, resolvedSubtitle, onCheckedChange, checked)
        )
        // Shifting by 3 moves the onCheckedChange, modifier and checked slots onto
        // CheckboxLayout's 0x30, 0x180 and 0xc00 slots; for example a modifier value of 2048
        // becomes 256. Style keeps its unshifted bits 1 to 3, and the content slot is forced to
        // 0x6000.
        val shifted = flags shr 3
        // resolvedModifier!! throws only when no default is requested and the caller passed a null
        // modifier.
        CheckboxLayout(
            style,
            onCheckedChange,
            resolvedModifier!!,
            checked,
            content,
            composerImpl,
            (flags and 0xe) or 0x6000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // The restart lambda captures the resolved values, so a restart receives the defaulted
        // arguments already substituted while defaults is passed along unchanged.
        val restartModifier = resolvedModifier
        val restartExtras = resolvedExtras
        val restartSubtitle = resolvedSubtitle
        scope.d = { restartComposer: androidx.compose.runtime.o_2, _: Int ->
            CheckboxItem(
                style,
                title,
                onCheckedChange,
                restartModifier,
                checked,
                restartExtras,
                restartSubtitle,
                restartComposer,
                androidx.compose.runtime.y_2.x(changed or 1),
                defaults
            )
        }
    }
}

/**
 * Wraps modifier with the theme surface colour, adds a selection wrapper built from checked, a
 * remembered interaction source, a role and the callback unless style is a StaticCheckboxStyle,
 * then emits a column in which content is called with b0_2.a, checked and its own shifted flags.
 */
fun CheckboxLayout(
    style: CheckboxStyle,
    onCheckedChange: (Boolean) -> Unit,
    modifier: r_2,
    checked: Boolean,
    content: d1.c_2,
    composer: androidx.compose.runtime.o_2,
    changed: Int
) {
    val composerImpl = composer as v_2
    composerImpl.Z(-753283698)
    var flags = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(style) else composerImpl.i(style)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.i(onCheckedChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composerImpl.g(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composerImpl.h(checked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composerImpl.i(content)) 16384 else 8192)
    }
    // 0x2493 masks bit 0 and the lower bit of each of the five slots; 9362 is 0x2492, so the
    // second argument to O is false only when all five lower bits are set and bit 0 is clear.
    if (composerImpl.O(flags and 1, (flags and 0x2493) != 9362)) {
        composerImpl.X(1943850313)
        style.dimensions()
        composerImpl.X(1367119138)
        composerImpl.k(ThemeLocals.LocalAppTheme) as AppTheme
        val backgroundColor = AppTheme.colors(composerImpl).surface.resolve(composerImpl)
        composerImpl.q(false)
        var rowModifier = androidx.compose.foundation.a_2.b(modifier, backgroundColor, o1.n_2.a)
        // onCheckedChange reaches the row only in this branch, so a StaticCheckboxStyle row gets
        // no selection wrapper from this layout.
        if (style !is StaticCheckboxStyle) {
            composerImpl.X(1761977446)
            // A value from L() identical to n_2.a means nothing is stored yet, so k40.i_2.y
            // creates the interaction source; otherwise the stored one is reused.
            val rememberedSource = composerImpl.L()
            val empty = androidx.compose.runtime.n_2.a
            val interactionSource =
                (if (rememberedSource === empty) k40.i_2.y(composerImpl) else rememberedSource) as y.j_2
            val role = o2.h(1)
            // (flags and 0x70) equals 32 only when i(onCheckedChange) returned true and set the
            // higher bit of its slot, or when changed already carried exactly that value.
            val callbackChanged = (flags and 0x70) == 32
            // the toggle callback is recreated only when onCheckedChange changes
            var onValueChange = composerImpl.L()
            if (callbackChanged || onValueChange === empty) {
                onValueChange = { value: Boolean -> onCheckedChange(value) }
                composerImpl.i0(onValueChange)
            }
            rowModifier = androidx.compose.foundation.selection.a_2.b(
                rowModifier,
                checked,
                interactionSource,
                role,
                onValueChange as (Boolean) -> Unit
            )
            composerImpl.q(false)
        } else {
            composerImpl.X(1762306294)
            composerImpl.q(false)
        }
        composerImpl.q(false)
        val columnModifier = androidx.compose.foundation.layout.a_2.d(rowModifier, o0_2.Max)
        val measurePolicy = y_2.a(a0.j_2.c, h1.d_2.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, columnModifier)
        val factory = g2.j_2.b
        // emit the column node
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setCompositeKeyHash = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
        // Shifting by 6 maps the checked slot 0xc00 to 0x30 and the content slot 0x6000 to 0x180
        // for content.c, while 6 is forced into the first slot for the b0_2.a argument.
        val contentFlags = flags shr 6
        content.c(b0_2.a, checked, composerImpl, (contentFlags and 0x380) or (6 or (contentFlags and 0x70)))
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { restartComposer: androidx.compose.runtime.o_2, _: Int ->
            CheckboxLayout(
                style,
                onCheckedChange,
                modifier,
                checked,
                content,
                restartComposer,
                androidx.compose.runtime.y_2.x(changed or 1)
            )
        }
    }
}

/**
 * Draws the icon and tint the style gives for the current checked state, with top and end padding
 * each taken from UiHelpers.spacing for the current AppTheme and a size from
 * AppTheme.sizes(...).iconSize(). The modifier argument is not read when the body runs; the body's
 * h1.o_2.a is what the restart lambda then receives, while a bypassed body keeps the caller's
 * modifier.
 */
fun StyledIcon(
    style: CheckboxStyle,
    checked: Boolean,
    modifier: r_2?,
    composer: androidx.compose.runtime.o_2,
    changed: Int
) {
    val composerImpl = composer as v_2
    composerImpl.Z(1514463624)
    // Only style and checked are tested through g and h; the modifier slot is always forced to
    // 0x180, so the 0x93 mask against 146 (0x92) turns on bit 0 and the lower bits of the style
    // and checked slots.
    val flags = changed or (if (composerImpl.g(style)) 4 else 2) or (if (composerImpl.h(checked)) 32 else 16) or 0x180
    val resolvedModifier: r_2?
    if (composerImpl.O(flags and 1, (flags and 0x93) != 146)) {
        style.dimensions()
        composerImpl.X(-1370671858)
        val themeLocal = ThemeLocals.LocalAppTheme
        val endPadding = UiHelpers.spacing(composerImpl.k(themeLocal) as AppTheme, composerImpl, false)
        style.dimensions()
        composerImpl.X(1903624328)
        val topPadding = UiHelpers.spacing(composerImpl.k(themeLocal) as AppTheme, composerImpl, false)
        val baseModifier = h1.o_2.a
        val paddedModifier =
            androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0f, topPadding, endPadding, 0.0f, 9)
        style.dimensions()
        composerImpl.X(-1508705339)
        composerImpl.k(themeLocal) as AppTheme
        val iconSize = AppTheme.sizes(composerImpl).iconSize()
        composerImpl.q(false)
        val sizedModifier = androidx.compose.foundation.layout.e_2.g(paddedModifier, iconSize)
        // The same checked flag picks both the icon and the tint, so the two always switch
        // together.
        val painter = za.j_2.M(if (checked) style.checkedIcon() else style.uncheckedIcon(), composerImpl, 0)
        val tint = if (checked) style.checkedTint() else style.uncheckedTint()
        s8.d_2.d(painter, null, sizedModifier, null, null, 0.0f, o1.l_2(tint, 5), composerImpl, 48, 56)
        resolvedModifier = baseModifier
    } else {
        composerImpl.R()
        resolvedModifier = modifier
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { restartComposer: androidx.compose.runtime.o_2, _: Int ->
            StyledIcon(style, checked, resolvedModifier, restartComposer, androidx.compose.runtime.y_2.x(changed or 1))
        }
    }
}

fun CenteredBox(
    modifier: r_2?,
    content: d1.c_2,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as v_2
    composerImpl.Z(1232334200)
    val defaultModifier = defaults and 1
    // Bit 0 of defaults forces the modifier slot to 6 and later replaces modifier with h1.o_2.a;
    // without that bit a null modifier makes resolvedModifier!! throw.
    val flags = if (defaultModifier != 0) {
        changed or 6
    } else {
        changed or (if (composerImpl.g(modifier)) 4 else 2)
    }
    var resolvedModifier = modifier
    // 0x13 against 18 (0x12) depends only on bit 0 and the lower bit of the modifier slot, since
    // content has no slot of its own in flags.
    if (composerImpl.O(flags and 1, (flags and 0x13) != 18)) {
        if (defaultModifier != 0) {
            resolvedModifier = h1.o_2.a
        }
        val rowModifier = androidx.compose.foundation.layout.a_2.k(resolvedModifier!!, o0_2.Max)
        val measurePolicy = a1_2.a(a0.j_2.a, h1.d_2.j, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, rowModifier)
        val factory = g2.j_2.b
        // emit the row node
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setCompositeKeyHash = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
        k40.i_2.z(54, content, d1_2.a, composerImpl, true)
    } else {
        composerImpl.R()
    }
    // resolvedModifier is captured after substitution, so a restart passes the default modifier
    // explicitly together with the unchanged defaults.
    val restartModifier = resolvedModifier
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { restartComposer: androidx.compose.runtime.o_2, _: Int ->
            CenteredBox(restartModifier, content, restartComposer, androidx.compose.runtime.y_2.x(changed or 1), defaults)
        }
    }
}

/**
 * Shows title through Texts.Text with 13f top padding and a bottom padding chosen by label and
 * style, passing onClick straight through to Texts.Text.
 */
fun TitleText(
    style: CheckboxStyle,
    title: CharSequence,
    label: String?,
    modifier: r_2?,
    onClick: (String) -> Unit,
    composer: androidx.compose.runtime.o_2,
    changed: Int
) {
    val composerImpl = composer as v_2
    composerImpl.Z(-1379534333)
    // The modifier slot is forced to 0xc00 and never tested; the 0x2493 mask against 9362 depends
    // on bit 0 and the lower bits of the style, title, label and onClick slots.
    val flags = changed or (if (composerImpl.g(style)) 4 else 2) or (if (composerImpl.i(title)) 32 else 16) or
        (if (composerImpl.g(label)) 256 else 128) or 0xc00 or (if (composerImpl.i(onClick)) 16384 else 8192)
    val resolvedModifier: r_2?
    if (composerImpl.O(flags and 1, (flags and 0x2493) != 9362)) {
        style.dimensions()
        composerImpl.X(265323677)
        val topPadding = 13f
        composerImpl.q(false)
        val bottomPadding: Float
        // a labelled style leaves less room below the title
        if (label != null && style is LabeledCheckboxStyle) {
            composerImpl.X(835120153)
            style.labelDimensions
            composerImpl.X(-382751877)
            composerImpl.q(false)
            composerImpl.q(false)
            bottomPadding = 5f
        } else {
            composerImpl.X(835195669)
            style.dimensions()
            composerImpl.X(265323677)
            composerImpl.q(false)
            composerImpl.q(false)
            bottomPadding = topPadding
        }
        val baseModifier = h1.o_2.a
        val paddedModifier =
            androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0f, topPadding, 0.0f, bottomPadding, 5)
        style.dimensions()
        composerImpl.X(-62513475)
        val textStyle =
            unnamed.c_2.d(composerImpl.k(ThemeLocals.LocalAppTheme) as AppTheme, composerImpl).f as v0_2
        composerImpl.q(false)
        // Only two slots are handed on: title's 0x30 shifted right by 3 lands in 0x6, and
        // onClick's 0x6000 shifted left by 9 lands in 0xc00000, inside the 0x1c00000 mask.
        Texts.Text(
            title,
            paddedModifier,
            style.textColor(),
            0L,
            0L,
            null,
            c3.k_2(5),
            0L,
            0,
            false,
            0,
            null,
            null,
            textStyle,
            onClick,
            composerImpl,
            (flags shr 3) and 0xe,
            (flags shl 9) and 0x1c00000,
            65016
        )
        // As in StyledIcon, a body that runs hands h1.o_2.a to the restart lambda, while a
        // bypassed one keeps the caller's modifier.
        resolvedModifier = baseModifier
    } else {
        composerImpl.R()
        resolvedModifier = modifier
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = { restartComposer: androidx.compose.runtime.o_2, _: Int ->
            TitleText(
                style,
                title,
                label,
                resolvedModifier,
                onClick,
                restartComposer,
                androidx.compose.runtime.y_2.x(changed or 1)
            )
        }
    }
}

/**
 * Rejects names that are empty or whitespace only, lets builderAction fill a fresh a_2, and only
 * then reads builder.c.size, so the count passed to j_2 reflects everything the action added. The
 * kind is fixed to o_2.b, the one kind buildSerialDescriptor refuses.
 */
fun buildClassDescriptor(serialName: String, typeParameters: Array<i_2>, builderAction: (a_2) -> Unit): j_2 {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    val builder = a_2(serialName)
    builderAction(builder)
    return j_2(serialName, o_2.b, builder.c.size, wf0.r_2.L(typeParameters), builder)
}

/**
 * Follows the same steps as buildClassDescriptor with a caller-chosen kind; both checks run before
 * builder is invoked, so a rejected call never runs the lambda.
 */
fun buildSerialDescriptor(
    serialName: String,
    kind: s0.j_2,
    typeParameters: Array<i_2>,
    builder: (a_2) -> Unit
): j_2 {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    if (kind == o_2.b) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val descriptorBuilder = a_2(serialName)
    builder(descriptorBuilder)
    return j_2(serialName, kind, descriptorBuilder.c.size, wf0.r_2.L(typeParameters), descriptorBuilder)
}

/**
 * Walks the checks in xi0.q_2.a in order; a null name, regex or name set means that filter does
 * not apply, and a check is chosen only when it passes every non-null filter. If no check is
 * chosen the result is xi0.f_2.b.
 */
fun resolveBuiltinSignature(functionDescriptor: lh0.e_2): xi0.g_2 {
    for (check in xi0.q_2.a) {
        val regex = check.b
        val name = check.a
        if (name != null && functionDescriptor.name != name) {
            continue
        }
        // The regex is matched against the string from name.b(), while the name and set filters
        // compare the name object itself.
        if (regex != null && !regex.d(functionDescriptor.name.b())) {
            continue
        }
        val names = check.c
        if (names != null && !names.contains(functionDescriptor.name)) {
            continue
        }
        // the first matching check decides the result
        for (checker in check.e) {
            // Checkers in e run in order and the first non-null message becomes the result, so
            // later checkers and d are never reached once one reports.
            val message = checker.a(functionDescriptor)
            if (message != null) {
                return xi0.f_2(message)
            }
        }
        // d is consulted only after every checker returned null; if it also returns null the
        // chosen check yields xi0.f_2.c.
        val message = check.d.invoke(functionDescriptor)
        if (message != null) {
            return xi0.f_2(message)
        }
        return xi0.f_2.c
    }
    return xi0.f_2.b
}

/**
 * Android's three-argument Typeface.create reads the int as a weight from 1 to 1000 and the
 * boolean as italic, whatever the parameter names; it needs API level 28 or higher.
 */
fun createTypefaceWithStyle(base: Typeface?, style: Int, canLoadCustomAttributes: Boolean): Typeface =
    Typeface.create(base, style, canLoadCustomAttributes)

/**
 * v is called with the header name before g receives the name and token, and the token is passed
 * as given, with no scheme prefix added.
 */
fun e5.a_2.setAuthorizationHeader(accessToken: String) {
    v("Authorization")
    g("Authorization", accessToken)
}

fun isEqualInt(first: Int, second: Int): Boolean = first == second

fun formatCountWithLabel(counts: Int, label: String?): String {
    // Cloning Money.decimalFormat keeps the maximumFractionDigits change below on the local copy,
    // so the shared format is never altered.
    val format = (Money.decimalFormat.clone() as DecimalFormat).clone() as DecimalFormat
    format.maximumFractionDigits = 0
    val formatted = format.format(counts)
    // A null label gives an empty suffix and a bare formatted number; otherwise a space and the
    // Currency built from label follow, joined by UiHelpers.concat.
    val suffix = if (label != null) " " + Currency(label) else ""
    return UiHelpers.concat(formatted, suffix)
}

/**
 * Uses the same header name as setAuthorizationHeader and may return null.
 */
fun j0_2.getAuthorizationHeader(): String? = b("Authorization")

/**
 * Converts price and base unconditionally with p1_2.w0; duty, discount, delivery cost and cashback
 * each become null when their API field is null, and inside them the coupon code, discount amount
 * and cashback amount stay individually nullable.
 */
fun APIPriceCart.toCartSummary(): CartPrice {
    val priceMoney = p1_2.w0(price)
    val baseMoney = p1_2.w0(base)
    val dutyMoney = duty?.let { p1_2.w0(it) }
    val apiDiscount = discount
    val cartDiscount = if (apiDiscount != null) {
        val couponCode = apiDiscount.couponCode?.value
        val discountMoney = apiDiscount.discount?.let { p1_2.w0(it) }
        CartDiscount(couponCode, discountMoney)
    } else {
        null
    }
    val costInfo = deliveryCostInfo
    val deliveryCost = if (costInfo != null) {
        val costMoney = p1_2.w0(costInfo.price)
        // The cast to PriceLabelType throws when the map has no entry for costInfo.priceLabelType,
        // so an unmapped label type fails the whole conversion rather than only the delivery cost.
        val labelType = PriceLabelTypeMapping.map[costInfo.priceLabelType]
        p1_2.q0(labelType)
        CartDeliveryCost(costMoney, labelType as PriceLabelType)
    } else {
        null
    }
    val clubCashback = jalreNoGoldCashback
    val goldCashback = if (clubCashback != null) {
        // showBanner is kept even when the cashback amount is null, so a GoldCashback can carry a
        // banner flag with no money.
        val showBanner = clubCashback.showBanner
        val cashbackMoney = clubCashback.cashback?.let { p1_2.w0(it) }
        GoldCashback(cashbackMoney, showBanner)
    } else {
        null
    }
    return CartPrice(priceMoney, baseMoney, dutyMoney, cartDiscount, deliveryCost, goldCashback)
}

/**
 * UNKNOWN_TYPE maps to null and the elvis returns null for the whole agreement, so callers get no
 * Agreement rather than one without a type. The id, content and the accepted and required flags
 * are copied as they are; the analytics label is wrapped only when present.
 */
fun APIAgreementDetails.toAgreementModel(): Agreement? {
    val agreementType = when (inputType) {
        APIAgreementInputType.CHECKBOX -> AgreementInputType.CHECKBOX
        APIAgreementInputType.RADIO -> AgreementInputType.RADIO
        APIAgreementInputType.HIDDEN -> AgreementInputType.HIDDEN
        APIAgreementInputType.UNKNOWN_TYPE -> null
    } ?: return null
    val id = AgreementId(agreementId.value)
    val accepted = isAccepted
    val required = isRequired
    val agreementContent = content
    val label = analyticsLabel?.let { AgreementAnalyticsLabel(it.value) }
    return Agreement(id, agreementType, agreementContent, required, accepted, label)
}
