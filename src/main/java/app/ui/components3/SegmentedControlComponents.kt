/*
 * Composable renderers for a segmented control row. renderSegmentedControl resolves its optional
 * arguments and passes renderContainer a SwitchLambda of kind 0. renderContainer emits that lambda
 * inside a clipped row with a background, and the lambda calls renderLabel for the header text
 * and, for styles other than PlainSubheaderStyle, renderSubheader for a trailing text button. Each
 * function starts from the caller's changed value and builds a dirty value with one small bit
 * field per argument, then passes it to O to choose between running the body and calling R. At the
 * end, when s() returns non-null, each function stores on it a lambda holding the original
 * arguments.
 */
package app.ui.components3

import androidx.compose.foundation.lazy.layout.f0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.c0_2
import androidx.datastore.preferences.protobuf.p1_2
import buttons.TextButtons
import com.valvotra.thesign.resources.Label
import common.ThemeHelpers
import composables.ComposableLambdas
import composables.ContentLambda
import composehelpers.ComposeHelpers
import designsystem.DesignTheme
import dimens.Radii
import graphics.BasicShapes
import layout.BoxPolicies
import layout.ComposableArrangement
import layout.ComposableRowScope
import layout.RowPolicies
import modifiers.ModifierHelpers
import restartblocks.RestartBlock
import restarts.RestartLambda
import app.ui.compose3.ScreenContentLambda
import shapes.RoundedShapes
import spacing.SpacingHelpers
import subheaderstyles.ButtonStyleLoading
import app.brush.TextAlignment
import textstyles.TextStyle
import ui.text.preview.TextPreviewKt
import themelocal.ThemeLocal
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import uinode.UiNodeSetters

object SegmentedControlComponents {

    /**
     * Draws the resolved label as text, using the theme's medium header style and primary content
     * colour, with TextAlignment(1).
     */
    @JvmStatic
    fun renderLabel(
        style: ContentButtonStyle,
        label: Label,
        modifier: UiModifier,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.Z(-174928197)

        // Each argument adds 4 or 2 to its own bit field, depending on g. Style sits at bits 1-2,
        // label at 4-5, the null slot at 7-8 and modifier at 10-11.
        val dirty = changed or (if (composerImpl.g(style)) 4 else 2) or
            (if (composerImpl.g(label)) 32 else 16) or
            (if (composerImpl.g(null)) 256 else 128) or
            (if (composerImpl.g(modifier)) 2048 else 1024)
        // The mask 0x493 keeps bit 0 and the low bit of each field. The masked value equals 1170
        // only when bit 0 is clear and every low bit is set. For example, changed 0 with every g
        // false gives 2+16+128+1024 = 1170, so O receives false as its second argument.
        if (composerImpl.O(dirty and 1, (dirty and 0x493) != 1170)) {
            val resolvedLabel = label.resolve(composerImpl)
            style.tokens()
            composerImpl.X(1458789842)
            val themeLocal = ThemeLocal.CURRENT
            composerImpl.k(themeLocal)
            val textStyle = DesignTheme.typography(composerImpl).getHeader().medium as TextStyle
            composerImpl.q(false)
            composerImpl.X(-602263609)
            style.tokens()
            composerImpl.X(-1542554683)
            composerImpl.k(themeLocal)
            val textColor = DesignTheme.colors(composerImpl).getContent().primary(composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            // The flags dirty shr 6 and 0x70 move the modifier field from bits 10-12 down to bits
            // 4-6, the slot of text's second argument, which is where modifier is passed.
            TextPreviewKt.text(
                resolvedLabel,
                modifier,
                textColor,
                0L,
                0L,
                null,
                TextAlignment(1),
                0L,
                0,
                false,
                0,
                null,
                textStyle,
                composerImpl,
                dirty shr 6 and 0x70,
                0,
                32248
            )
        } else {
            composerImpl.R()
        }

        // The stored lambda gets the caller's changed value, not dirty, together with the same
        // style, label and modifier.
        composerImpl.s()?.let { endRestartGroup ->
            endRestartGroup.d = ScreenContentLambda(style, label, modifier, changed, 10)
        }
    }

    /**
     * Emits a box padded by the theme's small spacing. The box holds a text button only when style
     * is a ButtonStyleLoading and label is non-null; otherwise it is left empty.
     */
    @JvmStatic
    fun renderSubheader(
        style: ContentButtonStyle,
        modifier: UiModifier,
        label: Label?,
        function: Function0<Unit>?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.Z(917865366)

        // There are five fields here: style, modifier, the null slot, label and function, at bits
        // 1-2, 4-5, 7-8, 10-11 and 13-14. The null slot and function use i instead of g.
        val dirty = changed or (if (composerImpl.g(style)) 4 else 2) or
            (if (composerImpl.g(modifier)) 32 else 16) or
            (if (composerImpl.i(null)) 256 else 128) or
            (if (composerImpl.g(label)) 2048 else 1024) or
            (if (composerImpl.i(function)) 16384 else 8192)
        // The mask 0x2493 gives 9362 only when bit 0 is clear and the low bit of all five fields
        // is set, that is 2+16+128+1024+8192.
        if (composerImpl.O(dirty and 1, (dirty and 0x2493) != 9362)) {
            style.tokens()
            composerImpl.X(699275967)
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(
                modifier,
                SpacingHelpers.smallSpacing(composerImpl.k(ThemeLocal.CURRENT) as DesignTheme, composerImpl, false),
                0.0f,
                0.0f,
                0.0f,
                14
            )
            composerImpl.q(false)
            // Node setup runs in a fixed order: b0, then l(factory) when S is true or l0
            // otherwise, then the measure policy, local map, key hash and finally the modifier.
            // renderContainer and SwitchLambda repeat the same sequence.
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = p1_2.l0(composerImpl, paddedModifier)
            val factory = UiNodeSetters.CONSTRUCTOR
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.l0()
            }
            c0_2.C(composerImpl, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
            c0_2.C(composerImpl, localMap, UiNodeSetters.SET_LOCAL_MAP)
            val keyHashSetter = UiNodeSetters.SET_KEY_HASH
            // The key hash is pushed only when S is true or L() returns a different value, so an
            // unchanged hash skips updateKeyHash.
            if (composerImpl.S || composerImpl.L() != keyHash) {
                ThemeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
            }
            c0_2.C(composerImpl, materializedModifier, UiNodeSetters.SET_MODIFIER)
            // Each branch gives X a different integer. A style that is not a ButtonStyleLoading
            // adds nothing to the box.
            if (style is ButtonStyleLoading) {
                composerImpl.X(-434865092)
                if (label == null) {
                    composerImpl.X(-595915963)
                    composerImpl.q(false)
                } else {
                    composerImpl.X(-595915962)
                    val appearance = style.appearance
                    // The flags dirty shr 6 and 0x380 move the function field from bits 13-15 to
                    // bits 7-9, matching function as textButton's third argument.
                    TextButtons.textButton(
                        appearance,
                        label.resolve(composerImpl),
                        function,
                        null,
                        false,
                        0,
                        null,
                        false,
                        composerImpl,
                        dirty shr 6 and 0x380,
                        504
                    )
                    composerImpl.q(false)
                }
            } else {
                composerImpl.X(-599753390)
            }
            composerImpl.q(false)
            composerImpl.q(true)
        } else {
            composerImpl.R()
        }

        composerImpl.s()?.let { endRestartGroup ->
            endRestartGroup.d = f0_2(style, modifier, label, function, changed, 11)
        }
    }

    // Bits in defaults mark the optional arguments that take their default value.
    @JvmStatic
    fun renderSegmentedControl(
        style: ContentButtonStyle,
        label: Label,
        modifier: UiModifier?,
        label1: Label?,
        function: Function0<Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.Z(837021429)
        // Style and label always go through g. The later fields depend on the defaults bits.
        var dirty = (if (composerImpl.g(style)) 4 else 2) or changed or (if (composerImpl.g(label)) 32 else 16)
        // In defaults, 4 covers modifier, 0x10 covers label1 and 0x20 covers function. A defaulted
        // argument gets every bit of its field set (0x180, 0x6c00 or 0x30000) instead of a g or i
        // result.
        val modifierDefault = defaults and 4
        var actualModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
        }
        // The value 0xc00 sets bits 10-11 every time, so that field never depends on a check.
        val dirtyWithLabel = dirty or 0xc00
        val label1Default = defaults and 0x10
        var actualLabel1 = label1
        val dirtyWithLabel1 =
            if (label1Default != 0) {
                // This path starts from dirty rather than dirtyWithLabel, but 0x6c00 already
                // contains 0xc00, so bits 10-11 are set either way.
                dirty or 0x6c00
            } else {
                dirtyWithLabel or (if (composerImpl.g(label1)) 16384 else 8192)
            }
        val functionDefault = defaults and 0x20
        var actualFunction = function
        val dirtyWithFunction =
            if (functionDefault != 0) {
                dirtyWithLabel1 or 0x30000
            } else {
                dirtyWithLabel1 or (if (composerImpl.i(function)) 131072 else 65536)
            }
        // The value 0x180000 sets bits 19-20 on every call in the same way.
        val finalDirty = dirtyWithFunction or 0x180000
        // Worked case: changed 0, g false for style and label, and all three defaults set gives 18
        // | 0x180 | 0x6c00 | 0x30000 | 0x180000. Masked by 0x92493 that is 599186, so O receives
        // false.
        if (composerImpl.O(finalDirty and 1, (0x92493 and finalDirty) != 599186)) {
            // Defaults are substituted only in the branch that runs: EmptyModifier for modifier,
            // and null for label1 and function.
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE
            }
            if (label1Default != 0) {
                actualLabel1 = null
            }
            if (functionDefault != 0) {
                actualFunction = null
            }
            // In the flags passed on, style's field stays at bits 1-3. 0x180 fills content's
            // field, so renderContainer skips its own check on content. The modifier field moves
            // from bits 7-9 to bits 4-6 through shr 3.
            renderContainer(
                style,
                actualModifier,
                ComposableLambdas.remember(
                    1226816608,
                    composerImpl,
                    SwitchLambda(style, label, actualLabel1, actualFunction, 0)
                ),
                composerImpl,
                finalDirty and 0xe or 0x180 or (finalDirty shr 3 and 0x70)
            )
        } else {
            composerImpl.R()
        }

        // The stored lambda carries actualModifier, actualLabel1, actualFunction and defaults. If
        // the body ran, these already hold the substituted values.
        composerImpl.s()?.let { endRestartGroup ->
            endRestartGroup.d =
                RestartLambda(style, label, actualModifier, actualLabel1, actualFunction, changed, defaults, 1)
        }
    }

    /**
     * Clips modifier to a rounded shape of Radii.CONTAINER, fills it with the theme's surface
     * background and emits content in a top-aligned row.
     */
    @JvmStatic
    fun renderContainer(
        style: ContentButtonStyle,
        modifier: UiModifier?,
        content: ContentLambda,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.Z(-2061425996)
        // When changed holds no style bits, bit 3 of changed picks i over g for style. Otherwise
        // changed is taken as it is.
        var dirty =
            if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.g(style) else composerImpl.i(style)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
        }
        // The mask 0x93 gives 146 only when bit 0 is clear and the low bits of the style, modifier
        // and content fields are set (2+16+128).
        if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
            style.tokens()
            composerImpl.X(113612792)
            val themeLocal = ThemeLocal.CURRENT
            ThemeHelpers.resolveShapes(composerImpl.k(themeLocal) as DesignTheme, composerImpl, composerImpl)
            val radius = Radii.CONTAINER
            composerImpl.q(false)
            val clippedModifier = ModifierHelpers.clip(modifier, RoundedShapes.rounded(radius))
            style.tokens()
            composerImpl.X(177314712)
            composerImpl.k(themeLocal)
            val background = DesignTheme.colors(composerImpl).getSurface().background(composerImpl)
            composerImpl.q(false)
            val backgroundModifier =
                androidx.compose.foundation.a_2.b(clippedModifier, background, BasicShapes.RECTANGLE)
            val rowPolicy = RowPolicies.rowPolicy(ComposableArrangement.DEFAULT, Alignments.TOP, composerImpl, 0)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = p1_2.l0(composerImpl, backgroundModifier)
            val factory = UiNodeSetters.CONSTRUCTOR
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.l0()
            }
            c0_2.C(composerImpl, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
            c0_2.C(composerImpl, localMap, UiNodeSetters.SET_LOCAL_MAP)
            val keyHashSetter = UiNodeSetters.SET_KEY_HASH
            if (composerImpl.S || composerImpl.L() != keyHash) {
                ThemeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
            }
            c0_2.C(composerImpl, materializedModifier, UiNodeSetters.SET_MODIFIER)
            // Content's field at bits 7-9 lands on bits 4-6, and 6 fills bits 1-2 of the first
            // field, which belongs to ComposableRowScope.INSTANCE.
            ComposeHelpers.emitRowContent(
                dirty shr 3 and 0x70 or 6,
                content,
                ComposableRowScope.INSTANCE,
                composerImpl,
                true
            )
        } else {
            composerImpl.R()
        }

        // As in the other renderers, the caller's changed value is stored rather than dirty.
        composerImpl.s()?.let { endRestartGroup ->
            endRestartGroup.d = RestartBlock(changed, 14, style, modifier, content, false)
        }
    }
}
