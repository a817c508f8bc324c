/*
 * Captures the full argument list of InputFields.InputField, including the focus callback, helper
 * state and trailing content, and replays it as a Function2 given a Composer. invoke sets the low
 * bit of changedFlags and passes it through c0_2.F. It passes defaultFlags through c0_2.F
 * unchanged and appends extraFlags untouched as the final argument. The int supplied at invocation
 * is ignored, so the three flag words come only from construction time.
 */
package app.inputcontainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import fields.InputFields;
import h1.r_2;
import helper.FieldHelperState;
import i0.y0_2;
import app.ui.compose2.ContentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import w2.i0_2;
import w2.k_2;
import w2.m_2;

public final class InputFieldFull implements Function2 {
    public final ContentStyle style;

    /**
     * ORed with 1 before c0_2.F in invoke: 0 becomes 1, 2 becomes 3, and an odd value is
     * unchanged.
     */
    public final int changedFlags;

    public final String label;

    public final Function1 onValueChange;

    public final Function1 onFocusChange;

    public final int maxLines;

    public final CreateUserAddressContinuation formType;

    public final r_2 modifier;

    public final float cornerRadius;

    public final boolean enabled;

    public final InputIconType iconType;

    public final String placeholder;

    public final FieldHelperState helperState;

    public final String hint;

    public final String errorText;

    public final k_2 keyboardOptions;

    public final y0_2 colors;

    public final m_2 visualTransformation;

    public final i0_2 textStyle;

    /**
     * Passed through c0_2.F as is, without the low bit being forced.
     */
    public final int defaultFlags;

    /**
     * Forwarded unchanged between textStyle and the composer.
     */
    public final Function2 trailingContent;

    /**
     * Unlike the other two flag words, forwarded raw without going through c0_2.F.
     */
    public final int extraFlags;

    public InputFieldFull(ContentStyle style, String label, Function1 onValueChange, Function1 onFocusChange, int maxLines, CreateUserAddressContinuation formType, r_2 modifier, float cornerRadius, boolean enabled, InputIconType iconType, String placeholder, FieldHelperState helperState, String hint, String errorText, k_2 keyboardOptions, y0_2 colors, m_2 visualTransformation, i0_2 textStyle, Function2 trailingContent, int changedFlags, int defaultFlags, int extraFlags) {
        this.style = style;
        this.label = label;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.maxLines = maxLines;
        this.formType = formType;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.enabled = enabled;
        this.iconType = iconType;
        this.placeholder = placeholder;
        this.helperState = helperState;
        this.hint = hint;
        this.errorText = errorText;
        this.keyboardOptions = keyboardOptions;
        this.colors = colors;
        this.visualTransformation = visualTransformation;
        this.textStyle = textStyle;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        int flags = this.changedFlags;
        int changed = c0_2.F(flags | 1);
        int defaults = this.defaultFlags;
        // Order matches the constructor, with the composer inserted after trailingContent and the
        // three derived flag words following it.
        InputFields.InputField(this.style, this.label, this.onValueChange, this.onFocusChange, this.maxLines, this.formType, this.modifier, this.cornerRadius, this.enabled, this.iconType, this.placeholder, this.helperState, this.hint, this.errorText, this.keyboardOptions, this.colors, this.visualTransformation, this.textStyle, this.trailingContent, composer, changed, c0_2.F(defaults), this.extraFlags);
        return Unit.INSTANCE;
    }
}
