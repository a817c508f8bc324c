/*
 * Draws a cashback card as a highlighted row with two children: a weighted column holding an
 * image, a description and an optional formatted amount, then a centered box holding the gold
 * profitable button and, while processing, a progress indicator. Each function packs change bits
 * for its parameters into dirty, runs its body only when composer.O returns true and calls
 * composer.R otherwise. CashbackCard passes a shifted slice of its dirty bits to
 * GoldProfitableButton. Both functions set a lambda on the scope from composer.s() that calls them
 * again with bit 1 added to changed. The add-gold tap reaches the caller only when processing is
 * false.
 */
package app.cashback

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import button.Buttons
import buttonstyle.ButtonVariants
import checks.Requirements
import common.Indicators
import common.Strings
import dimens.ThemeValues
import graphics.ColorValue
import graphics.Shapes
import helpers.ComposeHelpers
import image.ImageOptions
import image.Images
import kotlin.jvm.internal.q_2
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowLayout
import locals.ButtonLocals
import measure.Scaling
import money.Money
import node.NodeOps
import pl.valvotra.modivoapp.R
import text.Texts
import theme.Theme
import tokens.Tokens
import ui.Alignments
import ui.EmptyModifier
import unnamed.NodeUpdates

/**
 * Shows the accent button with the localized gold profitable label and calls onClick on tap;
 * changed carries two slots, bits 2 and 4 for onClick and bits 16 and 32 for processing.
 */
fun GoldProfitableButton(changed: Int, parentComposer: o_2, onClick: () -> Unit, processing: Boolean) {
    val composer = parentComposer as v_2
    composer.Z(1653610982)
    var dirty: Int
    if ((changed and 6) == 0) {
        // When changed has neither bit 2 nor bit 4 set, the slot is filled here: 4 if
        // composer.i(onClick) returns true, 2 otherwise.
        dirty = (if (composer.i(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The processing slot is filled the same way: 32 if composer.h(processing) returns true, 16
    // otherwise.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(processing)) 32 else 16)
    }
    // Mask 0x13 keeps bit 1, bit 2 and bit 16, so the test is false only for 18: bit 1 clear and
    // the slots holding 2 and 16. For example, dirty 18 fails, while 20 (4 + 16) or 19 passes.
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        // the button stays in the layout but is hidden while processing
        val modifier = q_2.t(EmptyModifier.instance, if (processing) 0.0f else 1.0f)
        composer.k(ButtonLocals.buttonStyles)
        val variant = ButtonVariants.accent
        val label = Strings.resolve(composer, R.string.valvotra_club_cashback_component_gold_profitable_button_label)
        // Mask 0xe covers bits 2, 4 and 8, so this holds only when the onClick slot reads 4 and
        // bit 8 is clear. Then, or when composer.L() returns n_2.a, a new lambda is stored with
        // composer.i0.
        val callbackChanged = (dirty and 0xe) == 4
        var rememberedClick = composer.L()
        if (callbackChanged || rememberedClick === androidx.compose.runtime.n_2.a) {
            rememberedClick = { onClick() }
            composer.i0(rememberedClick)
        }
        Buttons.button(variant, label, rememberedClick as () -> Unit, modifier, false, false, composer, 0, 112)
    } else {
        composer.R()
    }
    // The lambda calls this function again with the captured onClick and processing and with bit 1
    // added to changed. It is set only when composer.s() returns non-null, and its Int argument is
    // ignored.
    val scope = composer.s()
    if (scope != null) {
        scope.d = { restartComposer: o_2, _: Int -> GoldProfitableButton(changed or 1, restartComposer, onClick, processing) }
    }
}

/**
 * Three slots in dirty: viewEntity at bits 2 and 4, onAddGoldClicked at 16 and 32, processing at
 * 128 and 256. Each slot comes from changed when already set, otherwise from composer.i or
 * composer.h.
 */
fun CashbackCard(viewEntity: CashbackViewEntity, onAddGoldClicked: () -> Unit, processing: Boolean, parentComposer: o_2, changed: Int) {
    val composer = parentComposer as v_2
    composer.Z(1043767355)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(viewEntity)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onAddGoldClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(processing)) 256 else 128)
    }
    // Mask 0x93 (147) keeps bit 1 and the low bit of each slot, so the test is false only for 146:
    // bit 1 clear and the slots holding 2, 16 and 128. For example, dirty 148 (4 + 16 + 128) gives
    // 144 after masking and passes.
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        // Both colors come from the highlight content tokens; textColor is reused for the
        // description, the amount and the progress indicator.
        Theme.current(composer)
        val backgroundColor = Tokens.colors(composer).getContent().highlight().background(composer)
        Theme.current(composer)
        val textColor = Tokens.colors(composer).getContent().highlight().onBackground(composer)
        val modifierN = EmptyModifier.instance
        val rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.e_2.b(modifierN, 1.0f), backgroundColor, Shapes.rectangle)

        // row node
        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
        // Row, column and box each repeat the same sequence. First the key hash, locals and
        // materialized modifier are read. Then b0 runs, followed by composer.l(factory) when
        // composer.S is true or composer.l0() otherwise. Last, the policy, locals, key hash and
        // modifier setters are applied in that order.
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.m()
        val rowMaterialized = p1_2.l0(composer, rowModifier)
        val factory = NodeOps.factory
        composer.b0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        androidx.compose.runtime.c0_2.C(composer, rowPolicy, setMeasurePolicy)
        val setLocalMap = NodeOps.setLocalMap
        androidx.compose.runtime.c0_2.C(composer, rowLocals, setLocalMap)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash setter runs only when composer.S is true or the value from composer.L()
        // differs from the hash.
        if (composer.S || composer.L() != rowKeyHash) {
            NodeUpdates.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = NodeOps.setModifier
        androidx.compose.runtime.c0_2.C(composer, rowMaterialized, setModifier)

        // weighted column node
        Theme.current(composer)
        val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifierN, Tokens.spacing(composer).outer(), ThemeValues.padding(composer, composer), 0.0f,
                ThemeValues.padding(composer, composer), 4)
        if (!(1.0f > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero")
        }
        // The column gets weight 1.0 with fill true, so it takes the row width left over after the
        // box; the weight is capped at Float.MAX_VALUE.
        val columnModifier = paddedModifier.then(LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true))
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.m()
        val columnMaterialized = p1_2.l0(composer, columnModifier)
        composer.b0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.c0_2.C(composer, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composer, columnLocals, setLocalMap)
        if (composer.S || composer.L() != columnKeyHash) {
            NodeUpdates.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composer, columnMaterialized, setModifier)
        Theme.current(composer)
        val imageModifier = androidx.compose.foundation.layout.e_2.c(modifierN, Tokens.sizes(composer).image())
        Images.image(Theme.images(composer).catalog().section().entry().resource, imageModifier, ImageOptions(null, Scaling.fit, null, 27), composer, 0, 0)
        Theme.current(composer)
        ComposeHelpers.spacer(Tokens.spacing(composer).gap(), 0, composer, null)
        val descriptionModifier = ComposeHelpers.tagged(modifierN, "description", composer)
        // descriptionRes() supplies the resource id, which is resolved, passed through
        // ComposeHelpers.formatted and shown in the body style.
        Texts.text(ComposeHelpers.formatted(Strings.resolve(composer, viewEntity.descriptionRes())), descriptionModifier, textColor, 0L, 0L, null, null, 0L, 0, false, 0, null,
                ThemeValues.typography(composer, composer).styles(composer).body, composer, 0, 0, 32760)
        // A null amount yields a null string and no caption; otherwise the amount is formatted
        // with Money.defaultFormat and shown in caption style.
        val title = viewEntity.amount
        val str: String?
        if (title != null) {
            str = title.format(Money.defaultFormat, true)
        } else {
            str = null
        }
        // Each branch passes its own key to composer.X and ends with composer.q(false); keep that
        // pairing when editing either branch.
        if (str == null) {
            composer.X(726243476)
            composer.q(false)
        } else {
            composer.X(726243477)
            Texts.text(str, ComposeHelpers.tagged(modifierN, "description", composer), textColor, 0L, 0L, null, null, 0L, 0, false, 0, null,
                    ThemeValues.typography(composer, composer).styles(composer).caption, composer, 0, 0, 32760)
            composer.q(false)
        }
        // Each of the three b0 calls is matched by a composer.q(true). This one follows the
        // column's content; the last two follow the box's content and then the row's.
        composer.q(true)

        // clickable box holding the button and the progress indicator
        val addGoldModifier = ComposeHelpers.tagged(modifierN, "addGold", composer)
        val centerVertically = Alignments.centerVertically
        val alignedModifier = androidx.compose.foundation.layout.e_2.o(addGoldModifier.then(VerticalAlignElement(centerVertically)), null, 3)
        // The lambda captures both onAddGoldClicked and processing, so it is rebuilt when either
        // slot reads its 'true' value (32 or 256). Masks 0x70 and 0x380 also cover the next bit
        // up; otherwise the lambda read from composer.L() is reused.
        val callbackChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var rememberedClick = composer.L()
        if (callbackChanged || rememberedClick === androidx.compose.runtime.n_2.a) {
            rememberedClick = {
                if (!processing) {
                    onAddGoldClicked()
                }
            }
            composer.i0(rememberedClick)
        }
        val boxModifier = androidx.compose.foundation.a_2.e(alignedModifier, rememberedClick as () -> Unit, 7)
        // Box content is centered, so the progress indicator is drawn on top of the button's
        // position.
        val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.m()
        val boxMaterialized = p1_2.l0(composer, boxModifier)
        composer.b0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.c0_2.C(composer, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composer, boxLocals, setLocalMap)
        if (composer.S || composer.L() != boxKeyHash) {
            NodeUpdates.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composer, boxMaterialized, setModifier)
        // Shifting by 3 moves the onAddGoldClicked slot into bits 2 and 4 and the processing slot
        // into bits 16 and 32, and 0x7e drops bit 1. For example, dirty 292 (4 + 32 + 256) becomes
        // 36 (4 + 32).
        GoldProfitableButton((dirty shr 3) and 0x7e, composer, onAddGoldClicked, processing)
        // The indicator is emitted only while processing, in textColor; each branch passes a
        // different key to composer.X, and both end at the shared composer.q(false).
        if (processing) {
            composer.X(-1090294022)
            Indicators.progress(null, ColorValue(textColor), 0, null, composer, 0, 13)
        } else {
            composer.X(-1093778019)
        }
        composer.q(false)
        composer.q(true)
        composer.q(true)
    } else {
        composer.R()
    }
    // Same pattern as in GoldProfitableButton: the lambda calls CashbackCard again with the
    // captured arguments and with bit 1 added to changed.
    val scope = composer.s()
    if (scope != null) {
        scope.d = { restartComposer: o_2, _: Int -> CashbackCard(viewEntity, onAddGoldClicked, processing, restartComposer, changed or 1) }
    }
}
