/*
 * Two input-field composables: StyledInputField resolves a TextStyleType to a ContentStyle and
 * delegates to BasicInputField, which forwards everything to InputLayout.render. Both follow the
 * same shape: fold per-argument flags from changed, changed1 and defaults into masks, then either
 * substitute defaults for arguments whose defaults bit is set and render, or call composerImpl.R()
 * and keep the arguments as given. Each ends by storing a wrapper of the resolved arguments and
 * the original flag words in the object composerImpl.s() returns, when that object is not null.
 */
package app.ui.compose2

import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.y1_2

import account.section.AccountCallbacks

import app.inputcontainer.InputFormType
import app.inputcontainer.InputIconType
import inputtype.InputType

import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Images

import app.theme.inputs.TextStyleType

import inputmessage.FieldMessage

import inputlayout.InputLayout

import ui.ModifierCompanion
import ui.UiModifier

import textfield.ConsentManager

import text.TextFormatter

import pl.valvotra.modivoapp.R

import app.callbacks.SwitchLambda

import textinput.FieldOptions
import textinput.FieldValue
import textinput.KeyboardConfig

private val staticInitializer: Unit = run {
    val message = FieldMessage(TextFormatter.from("Message"), isError = true)
    Images.resource(R.drawable.ic_input_heart)
    val drawableResource: Image.ResourceImage = Images.resource(R.drawable.ic_input_eye_close)
    val drawableResource1: Image.ResourceImage = Images.resource(R.drawable.ic_input_eye)
}

/**
 * Each argument owns a bit group in changed (the first ten) or changed1 (the last five). Each
 * defaults bit from 8 upward marks one argument, from modifier at 8 to keyboardOptions at 0x4000,
 * with 0x80 unused; style, placeholder, onValueChange and label have no defaults bit.
 */
fun BasicInputField(
    style: ContentStyle,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: UiModifier,
    shouldBringToFront: (Any?) -> Any?,
    formType: InputType,
    iconType: InputIconType?,
    label: String?,
    iconResource: FieldMessage?,
    iconResourceAccessibility: String?,
    subText: String?,
    subTextIconResource: FieldOptions?,
    subTextIconAction: ConsentManager?,
    textFieldValue: FieldValue?,
    keyboardOptions: KeyboardConfig?,
    composer: o_2?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var actualModifier = modifier
    var actualShouldBringToFront = shouldBringToFront
    var actualIconType = iconType
    val composerImpl: v_2 = composer as v_2
    composerImpl.Z(1119957721)
    // Per-argument bit flags: whether each argument changed, and (via defaults) whether it takes its default.
    var changedActual = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(style) else composerImpl.i(style)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        changedActual = changedActual or (if (composerImpl.g(placeholder)) 0x20 else 0x10)
    }
    if ((changed and 0x180) == 0) {
        changedActual = changedActual or (if (composerImpl.i(onValueChange)) 0x100 else 0x80)
    }
    // For modifier the pair is 0xc00: a set defaults bit 8 forces both bits. Otherwise, if the
    // caller left them clear, composerImpl.g(modifier) picks 0x800 when true and 0x400 when false.
    // Bits the caller already set are kept, so a check runs only for a group that arrives as zero.
    if ((defaults and 8) != 0) {
        changedActual = changedActual or 0xc00
    } else if ((changed and 0xc00) == 0) {
        changedActual = changedActual or (if (composerImpl.g(modifier)) 0x800 else 0x400)
    }
    if ((defaults and 0x10) != 0) {
        changedActual = changedActual or 0x6000
    } else if ((changed and 0x6000) == 0) {
        changedActual = changedActual or (if (composerImpl.i(shouldBringToFront)) 0x4000 else 0x2000)
    }
    if ((defaults and 0x20) != 0) {
        changedActual = changedActual or 0x30000
    } else if ((changed and 0x30000) == 0) {
        // As with style and bit 8, a caller bit just above the pair, here 0x40000, makes the check
        // use composerImpl.i instead of composerImpl.g; iconType and iconResource use 0x200000 and
        // 0x8000000 the same way.
        changedActual = changedActual or (if (if ((changed and 0x40000) == 0) composerImpl.g(formType) else composerImpl.i(formType)) 0x20000 else 0x10000)
    }
    if ((defaults and 0x40) != 0) {
        changedActual = changedActual or 0x180000
    } else if ((changed and 0x180000) == 0) {
        changedActual = changedActual or (if (if ((changed and 0x200000) == 0) composerImpl.g(iconType) else composerImpl.i(iconType)) 0x100000 else 0x80000)
    }
    if ((changed and 0xc00000) == 0) {
        changedActual = changedActual or (if (composerImpl.g(label)) 0x800000 else 0x400000)
    }
    if ((defaults and 0x100) != 0) {
        changedActual = changedActual or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        changedActual = changedActual or (if (if ((changed and 0x8000000) == 0) composerImpl.g(iconResource) else composerImpl.i(iconResource)) 0x4000000 else 0x2000000)
    }
    if ((defaults and 0x200) != 0) {
        changedActual = changedActual or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        changedActual = changedActual or (if (composerImpl.g(iconResourceAccessibility)) 0x20000000 else 0x10000000)
    }
    // changed1 restarts the same two-bit pairs at bit 1: subText 6, subTextIconResource 0x30,
    // subTextIconAction 0x180, textFieldValue 0xc00, keyboardOptions 0x6000.
    var changedActual1 = if ((defaults and 0x400) != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.g(subText)) 4 else 2)
    } else {
        changed1
    }
    if ((defaults and 0x800) != 0) {
        changedActual1 = changedActual1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        changedActual1 = changedActual1 or (if (composerImpl.g(subTextIconResource)) 0x20 else 0x10)
    }
    if ((defaults and 0x1000) != 0) {
        changedActual1 = changedActual1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        changedActual1 = changedActual1 or (if (composerImpl.g(subTextIconAction)) 0x100 else 0x80)
    }
    if ((defaults and 0x2000) != 0) {
        changedActual1 = changedActual1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        changedActual1 = changedActual1 or (if (composerImpl.g(textFieldValue)) 0x800 else 0x400)
    }
    if ((defaults and 0x4000) != 0) {
        changedActual1 = changedActual1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        changedActual1 = changedActual1 or (if (composerImpl.g(keyboardOptions)) 0x4000 else 0x2000)
    }
    // The flag passed to composerImpl.O below is false only when changedActual has bit 0 clear and
    // every bit of 0x12492492 set, and changedActual1 has bit 0 clear with bits 1, 4, 7, 10 and 13
    // all set.
    val actualFormType: InputType
    val actualIconResource: FieldMessage?
    val actualIconResourceAccessibility: String?
    val actualSubText: String?
    val actualSubTextIconResource: FieldOptions?
    val actualSubTextIconAction: ConsentManager?
    val actualTextFieldValue: FieldValue?
    val actualKeyboardOptions: KeyboardConfig?
    if (composerImpl.O(
            changedActual and 1,
            (changedActual and 0x12492493) != 306783378 || (changedActual1 and 0x2493) != 9362
        )
    ) {
        // Defaults are applied only on this branch: modifier becomes ModifierCompanion.instance
        // and formType becomes InputFormType.Plaintext, while every other defaulted argument
        // except shouldBringToFront becomes null.
        if ((defaults and 8) != 0) {
            actualModifier = ModifierCompanion.instance
        }
        if ((defaults and 0x10) != 0) {
            // The default shouldBringToFront is created as SwitchLambda(13) only when
            // composerImpl.L() returns n_2.a, and is then passed to composerImpl.i0; any other
            // value from L() is used as the callback directly.
            var nextSlot = composerImpl.L()
            if (nextSlot === androidx.compose.runtime.n_2.a) {
                nextSlot = SwitchLambda(13)
                composerImpl.i0(nextSlot)
            }
            actualShouldBringToFront = nextSlot as (Any?) -> Any?
        }
        actualFormType = if ((defaults and 0x20) != 0) InputFormType.Plaintext else formType
        if ((defaults and 0x40) != 0) {
            actualIconType = null
        }
        actualIconResource = if ((defaults and 0x100) != 0) null else iconResource
        actualIconResourceAccessibility = if ((defaults and 0x200) != 0) null else iconResourceAccessibility
        actualSubText = if ((defaults and 0x400) != 0) null else subText
        actualSubTextIconResource = if ((defaults and 0x800) != 0) null else subTextIconResource
        actualSubTextIconAction = if ((defaults and 0x1000) != 0) null else subTextIconAction
        actualTextFieldValue = if ((defaults and 0x2000) != 0) null else textFieldValue
        actualKeyboardOptions = if ((defaults and 0x4000) != 0) null else keyboardOptions
        // Remap the change flags to the parameter positions of the layout call.
        val shifted = changedActual shl 9
        // render takes shouldBringToFront third and onValueChange fourth, so their groups swap:
        // 0xe000 shifts right 6 into 0x380, and 0x380 shifts left 3 into 0x1c00. The literal 1 in
        // fifth place gets the fixed 0x6000. The shift by 9 moves modifier from 0x1c00 to 0x380000
        // and iconType from 0x380000 to 0x70000000. Style, placeholder and formType keep their
        // groups, and bit 0 is dropped.
        val layoutChanged = (changedActual and 0xe) or 0x6000 or (changedActual and 0x70) or ((changedActual shr 6) and 0x380) or ((changedActual shl 3) and 0x1c00) or (changedActual and 0x70000) or (shifted and 0x380000) or (shifted and 0x70000000)
        // Arguments from label onward fill render's second flag word: changedHigh and 0x3fe moves
        // label, iconResource and iconResourceAccessibility from 0x1c00000, 0xe000000 and
        // 0x70000000 down to 0xe, 0x70 and 0x380. shifted1 lifts each changed1 group by 9, so
        // subText goes from 0xe to 0x1c00 and keyboardOptions from 0xe000 to 0x1c00000.
        val changedHigh = changedActual shr 21
        val shifted1 = changedActual1 shl 9
        InputLayout.render(
            style,
            placeholder,
            actualShouldBringToFront,
            onValueChange,
            1,
            actualFormType,
            actualModifier,
            0f,
            false,
            actualIconType,
            label,
            actualIconResource,
            actualIconResourceAccessibility,
            actualSubText,
            actualSubTextIconResource,
            actualSubTextIconAction,
            actualTextFieldValue,
            actualKeyboardOptions,
            null,
            composerImpl,
            layoutChanged,
            (shifted1 and 0x1c00) or (changedHigh and 0x3fe) or (0xe000 and shifted1) or (shifted1 and 0x70000) or (shifted1 and 0x380000) or (shifted1 and 0x1c00000),
            262528
        )
    } else {
        // Nothing is substituted here; arguments flagged for defaults reach the wrapper exactly as
        // received.
        composerImpl.R()
        actualFormType = formType
        actualIconResource = iconResource
        actualIconResourceAccessibility = iconResourceAccessibility
        actualSubText = subText
        actualSubTextIconResource = subTextIconResource
        actualSubTextIconAction = subTextIconAction
        actualTextFieldValue = textFieldValue
        actualKeyboardOptions = keyboardOptions
    }
    val scopeUpdate: y1_2? = composerImpl.s()
    // The wrapper gets the resolved arguments but the caller's original changed, changed1 and
    // defaults, not the computed masks.
    scopeUpdate?.d = ScreenLambdaWrapper(
        style,
        placeholder,
        onValueChange,
        actualModifier,
        actualShouldBringToFront,
        actualFormType,
        actualIconType,
        label,
        actualIconResource,
        actualIconResourceAccessibility,
        actualSubText,
        actualSubTextIconResource,
        actualSubTextIconAction,
        actualTextFieldValue,
        actualKeyboardOptions,
        changed,
        changed1,
        defaults
    )
}

/**
 * Takes a TextStyleType instead of a ContentStyle and has no textFieldValue or keyboardOptions. It
 * substitutes its own defaults, then calls BasicInputField with those two as null and defaults 0.
 */
fun StyledInputField(
    styleVariant: TextStyleType,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: UiModifier,
    shouldBringToFront: (Any?) -> Any?,
    formType: InputType,
    iconType: InputIconType?,
    label: String?,
    iconResource: FieldMessage?,
    iconResourceAccessibility: String?,
    subText: String?,
    subTextIconResource: FieldOptions?,
    subTextIconAction: ConsentManager?,
    composer: o_2?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var actualModifier = modifier
    var actualIconType = iconType
    var actualIconResourceAccessibility = iconResourceAccessibility
    val composerImpl: v_2 = composer as v_2
    composerImpl.Z(-1049839262)
    // Unlike BasicInputField, the flags for styleVariant (through its ordinal), placeholder and
    // onValueChange are set from composerImpl checks whatever the caller put in their bits. The
    // same holds later for formType, label and iconResource, and for modifier and iconType when
    // not defaulted.
    val dirty =
        (if (composerImpl.e(styleVariant.ordinal)) 4 else 2) or changed or (if (composerImpl.g(placeholder)) 32 else 16) or (if (composerImpl.i(onValueChange)) 256 else 128)
    var dirty1 =
        if ((defaults and 8) != 0) dirty or 0xc00 else dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
    if ((defaults and 0x10) != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(shouldBringToFront)) 16384 else 8192)
    }
    val dirty2 = dirty1 or (if (composerImpl.g(formType)) 131072 else 65536)
    val dirty3 =
        if ((defaults and 0x40) != 0) dirty2 or 0x180000 else dirty2 or (if (composerImpl.g(iconType)) 1048576 else 524288)
    var dirty4 =
        dirty3 or (if (composerImpl.g(label)) 8388608 else 4194304) or (if (composerImpl.g(iconResource)) 67108864 else 33554432)
    if ((defaults and 0x200) != 0) {
        dirty4 = dirty4 or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty4 = dirty4 or (if (composerImpl.g(iconResourceAccessibility)) 536870912 else 268435456)
    }
    var dirty5 = if ((defaults and 0x400) != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.g(subText)) 4 else 2)
    } else {
        changed1
    }
    if ((defaults and 0x800) != 0) {
        dirty5 = dirty5 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty5 = dirty5 or (if (composerImpl.g(subTextIconResource)) 32 else 16)
    }
    // 0x6c00 fills BasicInputField's textFieldValue (0xc00) and keyboardOptions (0x6000) groups in
    // changed1, so BasicInputField runs no check on the nulls passed for them.
    val dirty6 =
        (if ((defaults and 0x1000) != 0) dirty5 or 0x180 else dirty5 or (if (composerImpl.g(subTextIconAction)) 256 else 128)) or 0x6c00
    val actualShouldBringToFront: (Any?) -> Any?
    val actualSubText: String?
    val actualSubTextIconResource: FieldOptions?
    val actualSubTextIconAction: ConsentManager?
    if (composerImpl.O(
            dirty4 and 1,
            (dirty4 and 0x12492493) != 306783378 || (dirty6 and 0x2493) != 9362
        )
    ) {
        actualModifier = if ((defaults and 8) != 0) ModifierCompanion.instance else actualModifier
        if ((defaults and 0x10) != 0) {
            var nextSlot = composerImpl.L()
            if (nextSlot === androidx.compose.runtime.n_2.a) {
                nextSlot = AccountCallbacks(4)
                composerImpl.i0(nextSlot)
            }
            actualShouldBringToFront = nextSlot as (Any?) -> Any?
        } else {
            actualShouldBringToFront = shouldBringToFront
        }
        if ((defaults and 0x40) != 0) {
            actualIconType = null
        }
        if ((defaults and 0x200) != 0) {
            actualIconResourceAccessibility = null
        }
        actualSubText = if ((defaults and 0x400) != 0) null else subText
        actualSubTextIconResource = if ((defaults and 0x800) != 0) null else subTextIconResource
        actualSubTextIconAction = if ((defaults and 0x1000) != 0) null else subTextIconAction
        // The ContentStyle is resolved from styleVariant only on this branch.
        val style2: ContentStyle = styleVariant.resolve(composerImpl)
        // dirty4 and 0x7ffffff0 clears bit 0 and the style group in bits 1 to 3, so
        // BasicInputField runs its own check on the resolved style2. dirty6 and 0xfffe clears only
        // bit 0.
        BasicInputField(
            style2,
            placeholder,
            onValueChange,
            actualModifier,
            actualShouldBringToFront,
            formType,
            actualIconType,
            label,
            iconResource,
            actualIconResourceAccessibility,
            actualSubText,
            actualSubTextIconResource,
            actualSubTextIconAction,
            null,
            null,
            composerImpl,
            dirty4 and 0x7ffffff0,
            dirty6 and 0xfffe,
            0
        )
    } else {
        // As in BasicInputField, defaults stay unapplied when composerImpl.R() runs.
        composerImpl.R()
        actualShouldBringToFront = shouldBringToFront
        actualSubText = subText
        actualSubTextIconResource = subTextIconResource
        actualSubTextIconAction = subTextIconAction
    }
    val scopeUpdate = composerImpl.s()
    if (scopeUpdate != null) {
        // styleVariant, not the resolved style, goes to the wrapper, together with the caller's
        // original flag words.
        scopeUpdate.d = ScreenContentWrapper(
            styleVariant, placeholder, onValueChange, actualModifier, actualShouldBringToFront,
            formType, actualIconType, label, iconResource, actualIconResourceAccessibility, actualSubText,
            actualSubTextIconResource, actualSubTextIconAction, changed, changed1, defaults
        )
    }
}
