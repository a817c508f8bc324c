/*
 * Captures every argument of InputFormKt.InputField so the call can be replayed later as a
 * two-argument function of a composer and a flags value. The captured values are fixed at
 * construction, and each invoke passes them to InputField in the same order.
 */
package app.inputform;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import formstyle.InputFormPalette;
import formstyle.InputFormStyle;
import forms.InputFormKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.Modifier;

public final class InputFieldLambda implements Function2 {
    public final InputFormPalette colors;
    public final int changed;
    public final InputFormKind keyboard;
    public final String label;
    public final String placeholder;
    public final Function1 onDone;
    public final Function1 onValueChange;
    public final InputFormStyle style;
    public final Modifier shape;
    public final String value;

    public InputFieldLambda(InputFormStyle inputFormStyle, InputFormPalette inputFormPalette, String str, Function1 function1, Function1 function12, Modifier modifier, InputFormKind inputFormKind, String str2, String str3, int i) {
        this.style = inputFormStyle;
        this.colors = inputFormPalette;
        this.label = str;
        this.onValueChange = function1;
        this.onDone = function12;
        this.shape = modifier;
        this.keyboard = inputFormKind;
        this.placeholder = str2;
        this.value = str3;
        // This is the caller's flags value; invoke always forwards it with the lowest bit set,
        // through c0_2.F.
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        o_2 currentComposer = (o_2) composer;
        ((Number) changedFlags).intValue();
        InputFormKt.InputField(this.style, this.colors, this.label, this.onValueChange, this.onDone, this.shape, this.keyboard, this.placeholder, this.value, currentComposer, c0_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
