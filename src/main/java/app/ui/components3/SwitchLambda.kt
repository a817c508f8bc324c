/*
 * Four composable bodies share one invoke(p1, p2, p3), and arg0 to arg3 carry each body's captured
 * values as Any?, cast back inside the branch. Kind 0 is the header row built by
 * SegmentedControlComponents.renderSegmentedControl: a label plus an optional subheader, weighted
 * for ButtonStyleLoading. Kind 1 lays out a title and subtitle in a row. Kind 2 draws two
 * equal-weight segments whose colours follow the current ThemeSource selection, and every other
 * kind draws a selectable option for a CheckoutContext. Each body checks its changed bits with O,
 * calls R when O is false, and returns Unit.
 */
package app.ui.components3

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.c0_2
import androidx.datastore.preferences.protobuf.p1_2
import buttonstyles.Button
import buttontheme.ButtonThemeLocal
import app.presentation.EventDispatchLambda
import checkout.CheckoutContext
import checkoutparams.CheckoutParams
import com.valvotra.thesign.resources.Label
import common.ThemeHelpers
import composehelpers.ComposeHelpers
import app.checkout.giftcards.DeliveryMethodLambda
import designsystem.DesignTheme
import functional.ComposeLambdaFunction
import layout.ComposableArrangement
import layout.ComposableRowScope
import layout.RowPolicies
import market.MarketMapper
import preconditions.Preconditions
import app.ui.theme3.ThemeLocals
import app.ui.theme3.ThemeSource
import segmentedcolors.SegmentColors
import segmentedstate.FirstSegmentSelected
import segmentedstate.SecondSegmentSelected
import segmentedtheme.SegmentColorSet
import app.account.screen.AccountComposablesKt
import spacing.SpacingHelpers
import subheaderstyles.ButtonStyleLoading
import subheaderstyles.PlainSubheaderStyle
import textblocks.TextBlocks
import themelocal.ThemeLocal
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import uinode.UiNodeSetters

// One class for several composable lambda bodies; kind selects which one runs.
class SwitchLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : ComposeLambdaFunction {
    /**
     * Here p1 is the scope or modifier, p2 the Composer and p3 the changed flags as an Int; kind 2
     * never reads p1. If the args do not match the types a kind expects, the casts throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Kind 2 and the fallback kind compare L() results with emptyMarker by identity to decide
        // whether a click lambda must be built.
        val emptyMarker = androidx.compose.runtime.n_2.a
        when (kind) {
            0 -> {
                val style = arg0 as ContentButtonStyle
                val label = arg1 as Label
                val label1 = arg2 as Label?
                val function = arg3 as Function0<Unit>?
                val scope = p1 as ComposableRowScope
                val composer = p2 as Composer
                var changed = p3 as Int

                // g(scope) is consulted only when changed has no scope bits, and it adds 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).g(scope)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                // The mask 0x13 keeps bits 0, 1 and 4 and gives 18 only when bit 0 is clear and
                // bits 1 and 4 are set. Bit 4 can come only from the incoming changed value.
                if (composerImpl.O(changed and 1, (changed and 0x13) != 18)) {
                    style.tokens()
                    composerImpl.X(657881715)
                    val themeLocal = ThemeLocal.CURRENT
                    val contentPadding =
                        ThemeHelpers.verticalSpacing(composerImpl.k(themeLocal) as DesignTheme, composerImpl, false)
                    style.tokens()
                    composerImpl.X(827705637)
                    val extraSmallPadding =
                        SpacingHelpers.smallSpacing(composerImpl.k(themeLocal) as DesignTheme, composerImpl, false)
                    val baseModifier = EmptyModifier.INSTANCE
                    val modifier =
                        androidx.compose.foundation.layout.a_2.j(
                            baseModifier,
                            0.0f,
                            contentPadding,
                            0.0f,
                            extraSmallPadding,
                            5,
                        )
                    // For a ButtonStyleLoading the row gives weight 0.7 to the label and 0.3 to
                    // the subheader. Any other style gets the unweighted modifiers.
                    val supported =
                        if (style is ButtonStyleLoading) {
                            style
                        } else {
                            null
                        }
                    val finalModifier =
                        if (supported != null) ComposableRowScope.weight(scope, modifier, 0.7f) else modifier
                    // renderLabel gets changed 0, so all of its flags come from its own g checks.
                    SegmentedControlComponents.renderLabel(style, label, finalModifier, composerImpl, 0)

                    // For PlainSubheaderStyle, renderSubheader is not called at all.
                    if (style !is PlainSubheaderStyle) {
                        composerImpl.X(-2077547584)
                        val supportedStyle =
                            if (style is ButtonStyleLoading) {
                                style
                            } else {
                                null
                            }
                        val subHeaderModifier =
                            if (supportedStyle != null) {
                                ComposableRowScope.weight(scope, baseModifier, 0.3f)
                            } else baseModifier
                        // The value 512 sets bit 9, the top bit of renderSubheader's third field.
                        // Neither its 0x2493 mask nor the value it passes to textButton keeps that
                        // bit.
                        SegmentedControlComponents.renderSubheader(
                            style,
                            subHeaderModifier,
                            label1,
                            function,
                            composerImpl,
                            512
                        )
                    } else {
                        composerImpl.X(-2079678462)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            1 -> {
                val container = arg0 as androidx.recyclerview.widget.c_2
                val title = arg1 as CharSequence
                val subtitle = arg2 as CharSequence
                val scope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as Composer
                var changed = p3 as Int

                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).g(scope)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.O(changed and 1, (changed and 0x13) != 18)) {
                    // maxWidth is scope.b() truncated to an Int. Only title receives it; subtitle
                    // gets no width.
                    val maxWidth = scope.b().toInt()
                    composerImpl.X(-1609251347)
                    val modifier =
                        androidx.compose.foundation.layout.a_2.h(
                            EmptyModifier.INSTANCE,
                            0.0f,
                            ComposeHelpers.mediumSpacing(
                                composerImpl.k(ThemeLocal.CURRENT) as DesignTheme,
                                composerImpl,
                                false
                            ),
                            1
                        )
                    // The row node is set up in the same order as in
                    // SegmentedControlComponents.renderContainer.
                    val rowPolicy =
                        RowPolicies.rowPolicy(ComposableArrangement.DEFAULT, Alignments.TOP, composerImpl, 6)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = p1_2.l0(composerImpl, modifier)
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
                    // Both texts share container. title is passed changed 0 while subtitle gets 6.
                    TextBlocks.title(title, container, maxWidth, null, composerImpl, 0)
                    TextBlocks.subtitle(subtitle, container, null, composerImpl, 6)
                    composerImpl.X(1482874926)
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            2 -> {
                val selection = arg0 as ThemeSource
                val firstText = arg1 as String
                val function = arg2 as Function1<Any?, Unit>
                val secondText = arg3 as String
                val composer = p2 as Composer
                val changed = p3 as Int

                val composerImpl = composer as ComposerImpl
                // The mask 0x11 keeps bits 0 and 4 and gives 16 only when bit 0 is clear and bit 4
                // is set. Because p1 is never read, no scope field is added.
                if (composerImpl.O(changed and 1, (changed and 0x11) != 16)) {
                    val pair: Pair<Any?, Any?>
                    // FirstSegmentSelected gives the pair (selected, unselected) and
                    // SecondSegmentSelected the reverse. pair.first colours the first segment and
                    // pair.second the second, whatever the names containerColor and contentColor
                    // suggest.
                    if (selection is FirstSegmentSelected) {
                        composerImpl.X(-1407068751)
                        val colorsLocal = ThemeLocals.COLORS
                        pair = Pair(
                            (composerImpl.k(colorsLocal) as SegmentColorSet).selected(composerImpl),
                            (composerImpl.k(colorsLocal) as SegmentColorSet).unselected(composerImpl),
                        )
                        composerImpl.q(false)
                    } else {
                        // Any other ThemeSource throws the exception returned by unexpectedBranch.
                        if (selection !is SecondSegmentSelected) {
                            throw ComposeHelpers.unexpectedBranch(composerImpl, -1407070617, false)
                        }
                        composerImpl.X(-1407062063)
                        val colorsLocal = ThemeLocals.COLORS
                        pair = Pair(
                            (composerImpl.k(colorsLocal) as SegmentColorSet).unselected(composerImpl),
                            (composerImpl.k(colorsLocal) as SegmentColorSet).selected(composerImpl),
                        )
                        composerImpl.q(false)
                    }
                    val containerColor = pair.first as SegmentColors
                    val contentColor = pair.second as SegmentColors
                    val rowPolicy =
                        RowPolicies.rowPolicy(ComposableArrangement.DEFAULT, Alignments.TOP, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = p1_2.l0(composerImpl, EmptyModifier.INSTANCE)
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

                    // Both segments use weight 1.0 with fill true, so they split the row equally.
                    // The value 1.0 passes the greater-than-zero check and is below
                    // Float.MAX_VALUE, so it needs no clamping.
                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val firstWeight =
                        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    // The click lambda is rebuilt only when g(function) is true or L() returns
                    // emptyMarker, and the new lambda is handed to i0. Otherwise the value from
                    // L() is reused.
                    val firstChanged = composerImpl.g(function)
                    var firstClick = composerImpl.L()
                    if (firstChanged || firstClick === emptyMarker) {
                        // The two segments' click lambdas differ only in the integer 24 or 25
                        // given to EventDispatchLambda along with the same function.
                        firstClick = EventDispatchLambda(24, function)
                        composerImpl.i0(firstClick)
                    }
                    AccountComposablesKt.segment(
                        containerColor,
                        firstText,
                        firstClick as Function0<Unit>,
                        firstWeight,
                        composerImpl,
                        0
                    )

                    if (!(weight > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val secondWeight =
                        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    // g(function) is evaluated again for the second segment instead of reusing
                    // firstChanged.
                    val secondChanged = composerImpl.g(function)
                    var secondClick = composerImpl.L()
                    if (secondChanged || secondClick === emptyMarker) {
                        secondClick = EventDispatchLambda(25, function)
                        composerImpl.i0(secondClick)
                    }
                    AccountComposablesKt.segment(
                        contentColor,
                        secondText,
                        secondClick as Function0<Unit>,
                        secondWeight,
                        composerImpl,
                        0
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            else -> {
                // This branch runs for every kind other than 0, 1 and 2, here with p1 as the
                // modifier. arg0 is read as a list, not a style.
                val style = arg0 as List<*>
                val context = arg1 as CheckoutContext
                val function = arg2 as Function1<Any?, Unit>
                val params = arg3 as CheckoutParams
                val modifier = p1 as UiModifier
                val composer = p2 as Composer
                var changed = p3 as Int

                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).g(modifier)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.O(changed and 1, (changed and 0x13) != 18)) {
                    // Example: with list [A, B] and context.key B, shouldChange is true and
                    // Button(composerImpl, 0) is chosen; key C would pick Button(composerImpl, 1).
                    val shouldChange = style.contains(context.key)
                    val button: Button
                    if (shouldChange) {
                        composerImpl.X(-150979277)
                        composerImpl.k(ButtonThemeLocal.CURRENT)
                        composerImpl.X(197080956)
                        button = Button(composerImpl, 0)
                        composerImpl.q(false)
                        composerImpl.q(false)
                    } else {
                        composerImpl.X(-150886959)
                        composerImpl.k(ButtonThemeLocal.CURRENT)
                        composerImpl.X(191473582)
                        button = Button(composerImpl, 1)
                        composerImpl.q(false)
                        composerImpl.q(false)
                    }
                    val currency = context.label
                    // On Booleans, or does not short-circuit, so all four checks run on every
                    // call. Any true result, or L() returning emptyMarker, rebuilds
                    // DeliveryMethodLambda from function, shouldChange, context and params.
                    val anyChanged = composerImpl.g(function) or composerImpl.h(shouldChange) or
                        composerImpl.i(context) or composerImpl.i(params)
                    var onClick = composerImpl.L()
                    if (anyChanged || onClick === emptyMarker) {
                        onClick = DeliveryMethodLambda(function, shouldChange, context, params)
                        composerImpl.i0(onClick)
                    }
                    // The flags changed shl 6 and 0x380 move the modifier field from bits 1-3 to
                    // bits 7-9, the slot of selectableOption's third argument, where modifier is
                    // passed. context.label goes in as the second argument.
                    MarketMapper.selectableOption(
                        button,
                        currency,
                        modifier,
                        onClick as Function0<Unit>,
                        composerImpl,
                        changed shl 6 and 0x380
                    )
                } else {
                    composerImpl.R()
                }
                return Unit
            }
        }
    }
}
