/*
 * Captures every argument of InputFieldComposables.InputFieldWithIcon so that the call can be
 * replayed later as a Function2 given a Composer and an int. invoke ignores the int it receives
 * and derives both flag words from the two ints stored at construction. It sets the lowest bit of
 * changedFlags and passes the result through c0_2.F. It passes defaultFlags through c0_2.F
 * unchanged.
 */
package app.inputcontainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import h1.r_2;
import i0.y0_2;
import app.ui.compose2.ContentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import w2.i0_2;
import w2.k_2;
import w2.m_2;

public final class InputFieldContent implements Function2 {
    public final ContentStyle style;

    /**
     * Flag word fixed at construction. invoke ORs 1 into it before c0_2.F, so 6 becomes 7, while 7
     * stays 7.
     */
    public final int changedFlags;

    public final String label;

    public final Function1 onValueChange;

    public final int maxLines;

    public final CreateUserAddressContinuation formType;

    public final InputIconType iconType;

    public final Function1 onIconClick;

    public final r_2 modifier;

    public final float cornerRadius;

    public final boolean enabled;

    public final String placeholder;

    public final String hint;

    public final String errorText;

    public final k_2 keyboardOptions;

    public final y0_2 colors;

    public final m_2 visualTransformation;

    public final i0_2 textStyle;

    /**
     * Passed through c0_2.F without modification, as the final argument.
     */
    public final int defaultFlags;

    public InputFieldContent(ContentStyle style, String label, Function1 onValueChange, int maxLines, CreateUserAddressContinuation formType, InputIconType iconType, Function1 onIconClick, r_2 modifier, float cornerRadius, boolean enabled, String placeholder, String hint, String errorText, k_2 keyboardOptions, y0_2 colors, m_2 visualTransformation, i0_2 textStyle, int changedFlags, int defaultFlags) {
        this.style = style;
        this.label = label;
        this.onValueChange = onValueChange;
        this.maxLines = maxLines;
        this.formType = formType;
        this.iconType = iconType;
        this.onIconClick = onIconClick;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.hint = hint;
        this.errorText = errorText;
        this.keyboardOptions = keyboardOptions;
        this.colors = colors;
        this.visualTransformation = visualTransformation;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        int flags = this.changedFlags;
        int changed = c0_2.F(flags | 1);
        int defaults = this.defaultFlags;
        // Arguments follow the constructor's order, with the composer and the two derived flag
        // words taking the place of the two stored ints.
        InputFieldComposables.InputFieldWithIcon(this.style, this.label, this.onValueChange, this.maxLines, this.formType, this.iconType, this.onIconClick, this.modifier, this.cornerRadius, this.enabled, this.placeholder, this.hint, this.errorText, this.keyboardOptions, this.colors, this.visualTransformation, this.textStyle, composer, changed, c0_2.F(defaults));
        return Unit.INSTANCE;
    }
}
