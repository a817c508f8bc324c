/*
 * Builds a dialog from composable functions. showDialog sets flags for its arguments and passes
 * only theme and the resolved modifier to dialogContainer; a DialogContentLambda holds all the
 * other arguments and becomes the container's content. dialogHeader places an optional left icon,
 * a weighted dialogTextArea and a right icon side by side. dialogTextArea stacks a title with an
 * optional counter above an optional description, and dialogDivider draws a small shape with
 * rounded ends. Each function packs its arguments into an integer of three-bit slots, keeping bit
 * 0 for the caller, and passes shifted parts of that integer to its callees so they can reuse the
 * results. The body runs only when O returns true; otherwise R is called, and in both cases a
 * lambda holding the arguments is stored on the scope that s returns.
 */
package app.dialog2

import app.callbacks.a1_2
import app.callbacks.b0_2
import app.callbacks.q_2
import app.callbacks.y_2
import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.p1_2
import com.valvotra.thesign.resources.Image
import h1.r_2
import mk.l_2
import o1.n_2
import r0.p_2
import r2.v0_2
import t0.t0_2
import za.j_2

/**
 * Of all these arguments, dialogContainer receives only theme and the resolved modifier directly;
 * every other argument travels inside DialogContentLambda.
 */
fun showDialog(
    title: String?,
    description: String?,
    rightIcon: Image.ResourceImage,
    leftIcon: Image.ResourceImage?,
    onRightIconClick: () -> Unit,
    modifier: r_2,
    showHeader: Boolean,
    theme: p_2,
    counter: Int?,
    actions: ((o_2, Int) -> Unit)?,
    content: d1.c_2,
    composer: o_2,
    changed: Int
) {
    // The cast throws ClassCastException for any other o_2 implementation, and it happens before
    // any flag is computed.
    val composerImpl = composer as v_2
    composerImpl.Z(1174781392)
    // Slot 5 belongs to a parameter that is always passed as null.
    val dirty = changed or (if (composerImpl.g(title)) 4 else 2) or (if (composerImpl.g(description)) 32 else 16) or
        (if (composerImpl.i(rightIcon)) 256 else 128) or (if (composerImpl.i(leftIcon)) 2048 else 1024) or
        (if (composerImpl.i(onRightIconClick)) 16384 else 8192) or (if (composerImpl.i(null)) 131072 else 65536) or
        // Slot k uses bits 3k+1 to 3k+3 and gets 4<<3k when its check returns true, otherwise
        // 2<<3k. For title, in slot 0, that is 4 or 2; for theme, in slot 8, it is 67108864 or
        // 33554432. Slot 6 (modifier) is fixed at 0x180000, with both low bits set, so modifier is
        // never checked here.
        0x180000 or (if (composerImpl.h(showHeader)) 8388608 else 4194304) or
        (if (composerImpl.g(theme)) 67108864 else 33554432)
    // Counter fills slot 9 (bits 28 and 29), the last slot a 32-bit Int can hold, so the remaining
    // arguments need a second integer.
    val dirty1 = (if (composerImpl.g(counter)) 536870912 else 268435456) or dirty
    // In dirty2, slot 0 holds actions (4 or 2) and slot 1 is forced to 0x30 for content, so
    // content is never checked.
    val dirty2 = (if (composerImpl.i(actions)) 4 else 2) or 0x30
    val resolvedModifier: r_2
    // Masking with 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots, so the
    // first test is false only when bit 0 is clear and every slot holds its low bit. The second
    // test, (dirty2 and 0x13) != 18, is false exactly when actions gave 2, because 0x30 always
    // sets bit 4 and bit 0 is never set.
    if (composerImpl.O(dirty1 and 1, (0x12492493 and dirty1) != 306783378 || (dirty2 and 0x13) != 18)) {
        composerImpl.T()
        // The passed modifier is kept only when bit 0 of changed is set and y() is false. In every
        // other case it is replaced by h1.o_2.a, and both dialogContainer and the restart lambda
        // then see that value.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
            resolvedModifier = modifier
        } else {
            resolvedModifier = h1.o_2.a
        }
        composerImpl.r()
        // The expression dirty1 shr 24 and 0xe moves the theme slot (bits 25 and 26) into
        // dialogContainer's slot 0, and 0x1b0 fills its modifier and content slots. For example, a
        // true theme check gives 67108864 shr 24 = 4, so the value passed is 0x1b4. Since all
        // three slots arrive non-zero, dialogContainer runs none of its own g or i checks for this
        // call.
        dialogContainer(
            theme,
            resolvedModifier,
            d1.d_2.e(
                -644548500,
                composerImpl,
                DialogContentLambda(
                    showHeader,
                    theme,
                    title,
                    content,
                    description,
                    counter,
                    rightIcon,
                    leftIcon,
                    onRightIconClick,
                    actions
                )
            ),
            composerImpl,
            dirty1 shr 24 and 0xe or 0x1b0
        )
    } else {
        // Nothing is drawn on this path, and the modifier passed in is kept unchanged.
        composerImpl.R()
        resolvedModifier = modifier
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // The lambda receives changed rather than dirty1, so a rerun works out the flags again
        // from the arguments.
        scope.d = ShowDialogRestartLambda(
            title,
            description,
            rightIcon,
            leftIcon,
            onRightIconClick,
            resolvedModifier,
            showHeader,
            theme,
            counter,
            actions,
            content,
            changed
        )
    }
}

/**
 * There are three slots: theme (bits 1 to 3), modifier (bits 4 to 6) and content (bits 7 to 9). A
 * slot is filled by g or i only when the caller left it zero, so flags coming from showDialog pass
 * straight through.
 */
fun dialogContainer(
    theme: p_2,
    modifier: r_2,
    content: d1.c_2,
    composer: o_2,
    changed: Int
) {
    // The palette cast comes first, so a theme whose b is not an r70.a_2 throws even when the body
    // would be skipped.
    val colorPalette = theme.b as r70.a_2
    val composerImpl = composer as v_2
    composerImpl.Z(1334282014)
    // For theme, bit 3 of changed chooses the check: g when the bit is clear, i when it is set.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(theme) else composerImpl.i(theme)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
    }
    // Masking with 0x93 keeps bit 0 and the low bit of each of the three slots; the result equals
    // 146 only when bit 0 is clear and every slot holds 2.
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        val screenHeight =
            (composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp.toFloat()
        composerImpl.X(-813520175)
        composerImpl.k(j70.a_2.b)
        // With screenHeightDp at 800 and c() returning 24, the container's height ceiling is 776.
        val topInset = dc0.a_2.i(composerImpl).c()
        composerImpl.q(false)
        // Shifting by 3 moves the content slot from bits 7 to 9 down to bits 4 to 6. When content
        // is invoked, and 0x70 keeps just that slot and 6 fills slot 0. For example, a true
        // content check gives 256 shr 3 = 32, which is passed on as 38.
        val contentFlags = dirty shr 3
        // The container never grows past the screen height minus the top inset.
        val containerModifier = androidx.compose.foundation.layout.e_2.e(
            androidx.compose.foundation.layout.e_2.b(l_2.Z(modifier, "dialogContainer", composerImpl), 1.0f),
            0.0f,
            screenHeight - topInset,
            1
        )
        // The first two shape arguments come from colorPalette.c, and the last two share
        // zb0.a_2.b, so only the first pair follows the palette.
        val topStartRadius = colorPalette.c(composerImpl)
        val topEndRadius = colorPalette.c(composerImpl)
        colorPalette.a(composerImpl)
        val bottomRadius = zb0.a_2.b
        colorPalette.a(composerImpl)
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            j_2.y(containerModifier, h0.f_2.b(topStartRadius, topEndRadius, bottomRadius, bottomRadius)),
            colorPalette.b(composerImpl),
            n_2.a
        )
        val measurePolicy = y_2.a(a0.j_2.c, h1.d_2.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, backgroundModifier)
        val nodeConstructor = g2.j_2.b
        // Every layout in this file follows the same node order: b0; then l with the constructor
        // if S is true, otherwise l0; then c0_2.C writes the measure policy, local map, key hash
        // and modifier; then the children are emitted before q(true).
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setCompositeKeyHash = g2.j_2.f
        // The key hash is written on the S path, and on other passes only when L() differs from
        // compositeKeyHash.
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
        content.invoke(b0_2.a, composerImpl, contentFlags and 0x70 or 6)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // As in showDialog, the restart lambda receives the caller's changed value and the
        // original modifier.
        scope.d = n0.k_2(theme, modifier, content, changed, 1)
    }
}

/**
 * There are nine slots: theme, title, subtitle, counter, rightIcon, leftIcon, onRightIconClick,
 * the null parameter, and modifier, which is fixed at 0x6000000 and therefore never checked.
 */
fun dialogHeader(
    theme: p_2,
    title: String?,
    subtitle: String?,
    counter: Int?,
    rightIcon: Image.ResourceImage?,
    leftIcon: Image.ResourceImage?,
    onRightIconClick: (() -> Unit)?,
    modifier: r_2,
    composer: o_2,
    changed: Int
) {
    val colorPalette = theme.b as r70.a_2
    val composerImpl = composer as v_2
    composerImpl.Z(1584910953)
    // Slot 7 belongs to a parameter that is always passed as null.
    val dirty = changed or (if (composerImpl.g(theme)) 4 else 2) or (if (composerImpl.g(title)) 32 else 16) or
        (if (composerImpl.g(subtitle)) 256 else 128) or (if (composerImpl.g(counter)) 2048 else 1024) or
        (if (composerImpl.i(rightIcon)) 16384 else 8192) or (if (composerImpl.i(leftIcon)) 131072 else 65536) or
        (if (composerImpl.i(onRightIconClick)) 1048576 else 524288) or
        (if (composerImpl.i(null)) 8388608 else 4194304) or 0x6000000
    val resolvedModifier: r_2
    // This test mirrors the one in showDialog: 0x2492493 keeps bit 0 and the low bit of all nine
    // slots, and 38347922 is that mask without bit 0.
    if (composerImpl.O(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        val modifierCompanion = h1.o_2.a
        val headerModifier = l_2.Z(modifierCompanion, "dialogHeader", composerImpl)
        composerImpl.X(1728321856)
        val themeLocal = j70.a_2.b
        composerImpl.k(themeLocal)
        val headerHeight = dc0.a_2.h(composerImpl).h()
        composerImpl.q(false)
        val sizedModifier = androidx.compose.foundation.layout.e_2.a(headerModifier, Float.NaN, headerHeight)
        val verticalAlignment = h1.d_2.k
        val rowMeasurePolicy = a1_2.a(a0.j_2.a, verticalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, sizedModifier)
        val nodeConstructor = g2.j_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, rowMeasurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setCompositeKeyHash = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
        // The left icon is drawn only when it is non-null, and it receives null where the right
        // icon receives onRightIconClick. Its flags, dirty shr 18 and 0x70, move slot 7 (the null
        // parameter, bits 22 to 24) into bits 4 to 6, which matches that null second argument.
        if (leftIcon == null) {
            composerImpl.X(-1089553747)
            composerImpl.q(false)
        } else {
            composerImpl.X(-1089553746)
            composerImpl.X(-1208016265)
            composerImpl.k(x40.a_2.a)
            val leftIconStyle = b50.c_2.d.a(composerImpl)
            composerImpl.q(false)
            val leftIconModifier = l_2.Z(modifierCompanion, "dialogHeaderLeftIcon", composerImpl)
            composerImpl.X(521945439)
            composerImpl.k(themeLocal)
            val leftIconPadding = dc0.a_2.i(composerImpl).k()
            composerImpl.q(false)
            composerImpl.X(1741270022)
            a50.f_2.c(
                leftIconStyle,
                null,
                androidx.compose.foundation.layout.a_2.j(
                    leftIconModifier,
                    leftIconPadding,
                    0.0f,
                    k40.i_2.c(composerImpl.k(themeLocal) as dc0.a_2, composerImpl, false),
                    0.0f,
                    10
                ),
                leftIcon,
                null,
                null,
                composerImpl,
                dirty shr 18 and 0x70 or 0x1000,
                112
            )
            composerImpl.q(false)
        }
        composerImpl.X(-1004956805)
        if (!(1.0f > 0.0)) {
            b0.a_2.a("invalid weight; must be greater than zero")
        }
        // A weight of 1 with fill set to true makes the text area take whatever width remains
        // after the icons.
        val weightElement = LayoutWeightElement(1.0f, true)
        val textAreaModifier: r_2
        if (leftIcon == null) {
            composerImpl.X(-1799051764)
            composerImpl.q(false)
            // Without a left icon the text keeps its start offset.
            textAreaModifier = androidx.compose.foundation.layout.a_2.j(weightElement, 56.0f, 0.0f, 0.0f, 0.0f, 14)
        } else {
            textAreaModifier = weightElement
        }
        composerImpl.q(false)
        // Masking with 0x1ffe passes slots 0 to 3 (theme, title, subtitle, counter) unchanged into
        // dialogTextArea's first four slots and leaves its modifier slot at zero, so
        // dialogTextArea checks textAreaModifier itself.
        dialogTextArea(theme, title, subtitle, counter, textAreaModifier, composerImpl, dirty and 0x1ffe)
        composerImpl.X(1145059504)
        composerImpl.k(x40.a_2.a)
        val rightIconStyle = b50.c_2.d.a(composerImpl)
        composerImpl.q(false)
        val rightIconModifier = l_2.Z(modifierCompanion, "dialogHeaderRightIcon", composerImpl)
        composerImpl.X(1586804312)
        composerImpl.k(themeLocal)
        val rightIconPadding = dc0.a_2.i(composerImpl).k()
        composerImpl.q(false)
        composerImpl.X(245173055)
        // For the flags, dirty shr 15 and 0x70 moves onRightIconClick (bits 19 to 21) into slot 1,
        // and dirty shr 3 and 0x1c00 moves rightIcon (bits 13 to 15) into slot 3. If both checks
        // are true, 1048576 shr 15 = 32 and 16384 shr 3 = 2048, which combine with 0x1000 to give
        // 6176.
        a50.f_2.c(
            rightIconStyle,
            onRightIconClick,
            androidx.compose.foundation.layout.a_2.j(
                rightIconModifier,
                rightIconPadding,
                0.0f,
                k40.i_2.c(composerImpl.k(themeLocal) as dc0.a_2, composerImpl, false),
                0.0f,
                10
            ),
            rightIcon,
            null,
            null,
            composerImpl,
            (dirty shr 15 and 0x70) or 0x1000 or (dirty shr 3 and 0x1c00),
            112
        )
        composerImpl.q(true)
        // After the body runs, the restart lambda receives h1.o_2.a in place of the modifier
        // argument.
        resolvedModifier = modifierCompanion
    } else {
        composerImpl.R()
        resolvedModifier = modifier
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = DialogHeaderRestartLambda(
            theme,
            title,
            subtitle,
            counter,
            rightIcon,
            leftIcon,
            onRightIconClick,
            resolvedModifier,
            changed
        )
    }
}

/**
 * Theme is the only slot, and (dirty and 3) != 2 is false only when bit 0 is clear and the theme
 * check gave 2.
 */
fun dialogDivider(theme: p_2, composer: o_2, changed: Int) {
    theme.b as r70.a_2
    val composerImpl = composer as v_2
    composerImpl.Z(-2030937311)
    val dirty = (if (composerImpl.g(theme)) 4 else 2) or changed
    if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
        val modifierCompanion = h1.o_2.a
        val boxModifier = androidx.compose.foundation.layout.e_2.b(modifierCompanion, 1.0f)
        val boxMeasurePolicy = q_2.d(h1.d_2.e, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, boxModifier)
        val nodeConstructor = g2.j_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, boxMeasurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setCompositeKeyHash = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
        composerImpl.X(-129951278)
        val themeLocal = j70.a_2.b
        val paddedModifier = androidx.compose.foundation.layout.a_2.j(
            modifierCompanion,
            0.0f,
            unnamed.c_2.a(composerImpl.k(themeLocal) as dc0.a_2, composerImpl, false),
            0.0f,
            0.0f,
            13
        )
        composerImpl.X(437965044)
        composerImpl.q(false)
        val widthModifier = androidx.compose.foundation.layout.e_2.j(paddedModifier, 44.0f)
        composerImpl.X(-23315779)
        composerImpl.q(false)
        val heightModifier = androidx.compose.foundation.layout.e_2.c(widthModifier, 4.0f)
        composerImpl.X(596176036)
        composerImpl.k(themeLocal)
        dc0.a_2.g(composerImpl).a().c(composerImpl)
        composerImpl.q(false)
        // Fully rounded ends (50 percent corners).
        val corner = h0.c_2((0.5f * 100).toInt())
        val clippedModifier = j_2.y(heightModifier, h0.e_2(corner, corner, corner, corner))
        composerImpl.X(341168392)
        composerImpl.k(themeLocal)
        val dividerColor = dc0.a_2.b(composerImpl).getContent().e(composerImpl)
        composerImpl.q(false)
        q_2.a(androidx.compose.foundation.a_2.b(clippedModifier, dividerColor, n_2.a), composerImpl, 0)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = av.a_2(changed, 27, theme)
    }
}

/**
 * There are five slots: theme, title, description, counter and modifier, and each is checked only
 * when the caller left it zero. When called from dialogHeader, the first four arrive already
 * filled.
 */
fun dialogTextArea(
    theme: p_2,
    title: String?,
    description: String?,
    counter: Int?,
    modifier: r_2,
    composer: o_2,
    changed: Int
) {
    theme.b as r70.a_2
    val composerImpl = composer as v_2
    composerImpl.Z(1393104790)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(theme) else composerImpl.i(theme)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(description)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(counter)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
    }
    // Masking with 0x2493 keeps bit 0 and the low bit of all five slots; 9362 is that mask without
    // bit 0.
    if (composerImpl.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        composerImpl.X(2072620917)
        val themeLocal = j70.a_2.b
        val paddedModifier = androidx.compose.foundation.layout.a_2.h(
            modifier,
            0.0f,
            bk.c_2.a(composerImpl.k(themeLocal) as dc0.a_2, composerImpl, false),
            1
        )
        val horizontalAlignment = h1.d_2.n
        val columnMeasurePolicy = y_2.a(a0.j_2.c, horizontalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = p1_2.l0(composerImpl, paddedModifier)
        val nodeConstructor = g2.j_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        // The setters are held in locals because the nested title layout reuses them, together
        // with nodeConstructor.
        val setMeasurePolicy = g2.j_2.e
        androidx.compose.runtime.c0_2.C(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap = g2.j_2.d
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, setLocalMap)
        val setCompositeKeyHash = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = g2.j_2.c
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, setModifier)
        val modifierCompanion = h1.o_2.a
        // The counter sits inside the title branch, so a counter is never shown without a title,
        // while a title with a null counter is shown on its own.
        if (title == null) {
            composerImpl.X(-1060733780)
            composerImpl.q(false)
        } else {
            composerImpl.X(-1060733779)
            val verticalAlignment = h1.d_2.k
            val rowMeasurePolicy = a1_2.a(a0.j_2.a, verticalAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocalMap = composerImpl.m()
            val rowModifier = p1_2.l0(composerImpl, modifierCompanion)
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.c0_2.C(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.c0_2.C(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.S || composerImpl.L() != rowKeyHash) {
                unnamed.c_2.x(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c0_2.C(composerImpl, rowModifier, setModifier)
            if (!(1.0f > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill set to false lets the title take less than its share of the
            // width that remains beside the counter.
            val titleModifier = l_2.Z(LayoutWeightElement(1.0f, false), "dialogTextAreaTitle", composerImpl)
            composerImpl.X(761243486)
            composerImpl.k(themeLocal)
            val titleColor = dc0.a_2.b(composerImpl).getContent().a(composerImpl)
            composerImpl.q(false)
            composerImpl.X(-1287126863)
            composerImpl.k(themeLocal)
            val titleStyle = dc0.a_2.k(composerImpl).getHeader().e as v0_2
            composerImpl.q(false)
            // The expression dirty shr 3 and 0xe moves the title slot (bits 4 to 6) into slot 0 of
            // ob0.g_2.b, whose first argument is title; for example, a true title check gives 32
            // shr 3 = 4. The description call passes 0 instead.
            ob0.g_2.b(
                title, titleModifier, titleColor, 0L, 0L, null, c3.k_2(3), 0L, 2, false, 2, null, titleStyle,
                composerImpl, dirty shr 3 and 0xe, 48, 22008
            )
            if (counter == null) {
                composerImpl.X(-2118334114)
                composerImpl.q(false)
            } else {
                composerImpl.X(-2118334113)
                composerImpl.X(1814521698)
                val counterModifier = androidx.compose.foundation.layout.a_2.j(
                    modifierCompanion,
                    unnamed.c_2.a(composerImpl.k(themeLocal) as dc0.a_2, composerImpl, false),
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                composerImpl.X(208112172)
                val counterStyle = (composerImpl.k(x60.d_2.a) as y60.c_2).a(composerImpl)
                composerImpl.q(false)
                t0_2.b(counterStyle, counter, counterModifier, false, composerImpl, 0, 8)
                composerImpl.q(false)
            }
            composerImpl.q(true)
            composerImpl.q(false)
        }
        // The element from a0.p1_2.b, sized by spacing, is emitted before the description text, so
        // that gap exists only when a description is present.
        if (description == null) {
            composerImpl.X(-1059887759)
        } else {
            composerImpl.X(-1059887758)
            composerImpl.X(1497767311)
            composerImpl.k(themeLocal)
            val spacing = dc0.a_2.i(composerImpl).a()
            composerImpl.q(false)
            a0.p1_2.b(composerImpl, androidx.compose.foundation.layout.e_2.c(modifierCompanion, spacing))
            val descriptionModifier = l_2.Z(modifierCompanion, "dialogTextAreaDescription", composerImpl)
            composerImpl.X(888090754)
            composerImpl.k(themeLocal)
            val descriptionColor = dc0.a_2.b(composerImpl).getContent().c(composerImpl)
            composerImpl.q(false)
            composerImpl.X(-404334635)
            val descriptionStyle = unnamed.c_2.d(composerImpl.k(themeLocal) as dc0.a_2, composerImpl).i as v0_2
            composerImpl.q(false)
            ob0.g_2.b(
                description, descriptionModifier, descriptionColor, 0L, 0L, null, c3.k_2(3), 0L, 2, false, 1, null,
                descriptionStyle, composerImpl, 0, 48, 22008
            )
        }
        // Each description branch has made one more X call than q calls by this point, so this
        // single q(false) serves both branches.
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = aa0.a_2(theme, title, description, counter, modifier, changed, 8)
    }
}
