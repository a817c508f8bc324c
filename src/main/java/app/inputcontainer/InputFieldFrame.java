/*
 * Holds the twelve arguments of ApiCategoryMapper.FramedInputField, including the p_2 state, so
 * that the call can be run later as a Function2 given a Composer. invoke passes them in
 * constructor order, followed by the composer and a flag word from c0_2.F applied to a fixed
 * constant. Neither the int given at invocation nor the constructor's changedFlags affects that
 * flag word.
 */
package app.inputcontainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import h1.r_2;
import i0.y0_2;
import m1.p_2;
import mappers.ApiCategoryMapper;
import app.ui.compose2.ContentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import w2.i0_2;
import w2.k_2;
import w2.m_2;

public final class InputFieldFrame implements Function2 {
    public final ContentStyle style;

    public final CreateUserAddressContinuation formType;

    public final int maxLines;

    public final String label;

    public final p_2 state;

    public final r_2 modifier;

    public final Function1 onValueChange;

    public final Function1 onIconClick;

    public final k_2 keyboardOptions;

    public final y0_2 colors;

    public final m_2 visualTransformation;

    public final i0_2 textStyle;

    /**
     * changedFlags is not stored, so callers cannot influence the flags passed on.
     */
    public InputFieldFrame(ContentStyle style, CreateUserAddressContinuation formType, int maxLines, String label, p_2 state, r_2 modifier, Function1 onValueChange, Function1 onIconClick, k_2 keyboardOptions, y0_2 colors, m_2 visualTransformation, i0_2 textStyle, int changedFlags) {
        this.style = style;
        this.formType = formType;
        this.maxLines = maxLines;
        this.label = label;
        this.state = state;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onIconClick = onIconClick;
        this.keyboardOptions = keyboardOptions;
        this.colors = colors;
        this.visualTransformation = visualTransformation;
        this.textStyle = textStyle;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object1) {
        Composer composer = (Composer)object;
        ((Number)object1).intValue();
        // The same constant 12607489 is used on every invocation.
        int changed = c0_2.F(12607489);
        ApiCategoryMapper.FramedInputField(this.style, this.formType, this.maxLines, this.label, this.state, this.modifier, this.onValueChange, this.onIconClick, this.keyboardOptions, this.colors, this.visualTransformation, this.textStyle, composer, changed);
        return Unit.INSTANCE;
    }
}
