/*
 * Composes an input field inside ObroRio.Container. It first merges per-argument change flags into
 * dirty and dirty1 and lets composer.O decide between building the content and calling
 * composer.R(). When it builds, it caches an m1.p_2 and a KeyboardFocusAction bound to the value
 * read with composer.k(u1_2.p), then passes both to InputFieldContent with the arguments. On
 * either path it finally stores an InputFieldRestart in the scope that composer.s() returns.
 */
package app.inputcontainer

import androidx.compose.runtime.v_2

import h2.t2_2
import h2.u1_2

import i0.y0_2

import w2.i0_2

import app.ui.actions.ObroRio
import app.ui.compose2.ContentStyle

object InputFieldComposables {

    @JvmField
    val ZeroAlpha = 0f

    /**
     * Composable input field with optional icon and tile styling.
     */
    @JvmStatic
    fun InputFieldWithIcon(
        style: ContentStyle,
        placeholder: String,
        onIconClick: Function1<Any?, Unit>,
        mode: Int,
        inputFormType: CreateUserAddressContinuation,
        iconType: UpdateUserAddressContinuation?,
        onValueChange: Function1<Any?, Unit>,
        modifier: h1.r_2?,
        size: Float,
        largeText: Boolean,
        label: String?,
        errorMessage: String?,
        hintText: String?,
        inputOptions: w2.k_2?,
        inputActions: y0_2?,
        inputMode: w2.m_2?,
        transformation: i0_2?,
        composer: androidx.compose.runtime.o_2?,
        changed: Int,
        changed1: Int
    ) {
        val composer = composer as v_2
        composer.Z(1042615322)
        // Each argument owns a three-bit slot starting at bit 1. A slot that is already non-zero
        // in changed is kept. A zero slot gets its high value (4, 32, 256, …) when the composer
        // call returns true and its low value (2, 16, 128, …) otherwise. For style, inputFormType
        // and iconType, a flag bit (8, 0x8000, 0x40000) selects composer.i instead of composer.g.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(style) else composer.i(style)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(placeholder)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(onIconClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.e(mode)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((changed and 0x8000) == 0) composer.g(inputFormType) else composer.i(inputFormType)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (if ((changed and 0x40000) == 0) composer.g(iconType) else composer.i(iconType)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.i(onValueChange)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.g(modifier)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.d(size)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.h(largeText)) 536870912 else 268435456)
        }
        // changed1 uses the same slot layout for label through transformation.
        var dirty1 = if ((changed1 and 6) == 0) {
            changed1 or (if (composer.g(label)) 4 else 2)
        } else {
            changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.g(errorMessage)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composer.g(hintText)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composer.g(inputOptions)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composer.g(inputActions)) 16384 else 8192)
        }
        if ((changed1 and 0x30000) == 0) {
            dirty1 = dirty1 or (if (composer.g(inputMode)) 131072 else 65536)
        }
        if ((changed1 and 0x180000) == 0) {
            dirty1 = dirty1 or (if (composer.g(transformation)) 1048576 else 524288)
        }
        // The second flag is false only when bit 0 of dirty is clear and every slot in both masks
        // has its low-value bit set. When changed and changed1 are zero, this happens only if
        // every call above returned false: the ten low values sum to 0x12492492, which equals
        // 306783378.
        if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x92493) != 599186)) {
            // A new m1.p_2 is created and passed to composer.i0 only when composer.L() yields the
            // n_2.a marker; otherwise the object returned by L is used.
            var cachedRequester = composer.L()
            val empty = androidx.compose.runtime.n_2.a
            if (cachedRequester === empty) {
                cachedRequester = m1.p_2()
                composer.i0(cachedRequester)
            }
            val focusRequester = cachedRequester as m1.p_2
            val keyboard = composer.k(u1_2.p) as t2_2?
            val keyboardChanged = composer.g(keyboard)
            var onTileClick = composer.L()
            // onTileClick is also rebuilt when composer.g(keyboard) returns true, so the
            // KeyboardFocusAction carries the current keyboard value.
            if (keyboardChanged || onTileClick === empty) {
                onTileClick = KeyboardFocusAction(focusRequester, keyboard, 0)
                composer.i0(onTileClick)
            }
            ObroRio.Container(
                style, mode, null, onTileClick as Function0<Unit>,
                d1.d_2.e(
                    1552691417, composer,
                    InputFieldContent(
                        mode, style, label, iconType, modifier, inputFormType, largeText, size, errorMessage,
                        onValueChange, onIconClick, hintText, placeholder, focusRequester, inputOptions,
                        inputActions, inputMode, transformation
                    )
                ),
                composer,
                (dirty and 0xe) or 0x6000 or ((dirty shr 6) and 0x70)
            )
        } else {
            composer.R()
        }
        // Runs on both paths and receives the incoming changed and changed1, not the computed
        // dirty masks.
        val scope = composer.s()
        if (scope != null) {
            scope.d = InputFieldRestart(
                style, placeholder, onIconClick, mode, inputFormType, iconType, onValueChange, modifier, size,
                largeText, label, errorMessage, hintText, inputOptions, inputActions, inputMode, transformation,
                changed, changed1
            )
        }
    }

}
