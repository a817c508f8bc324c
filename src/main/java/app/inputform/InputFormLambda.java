/*
 * Replays a deferred call to either NumberInputForm or PlaintextInputForm with arguments captured
 * at construction. The constructor used decides the target: the two overloads take the same values
 * in different orders and differ only in the kind they store. invoke then casts the composer and
 * forwards the captured values and flags to the chosen form.
 */
package app.inputform;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import forms.InputFormKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.Modifier;

public final class InputFormLambda implements Function2 {

    /**
     * 0 routes invoke to NumberInputForm; 1 and any other value route it to PlaintextInputForm.
     */
    public final int kind;
    public final InputFormColors colors;
    public final String label;
    public final InputFormKind type;
    public final Function1 onValueChange;
    public final Function1 onDone;
    public final Modifier shape;
    public final String placeholder;
    public final String value;
    public final int changed;

    /**
     * Here the label comes before the input kind, which is how this overload differs from the
     * other one. It fixes kind to 1, the plaintext branch.
     */
    public InputFormLambda(InputFormColors inputFormColors, String str, InputFormKind inputFormKind, Function1 function1, Function1 function12, Modifier modifier, String str2, String str3, int i) {
        this.kind = 1;
        this.colors = inputFormColors;
        this.label = str;
        this.type = inputFormKind;
        this.onValueChange = function1;
        this.onDone = function12;
        this.shape = modifier;
        this.placeholder = str2;
        this.value = str3;
        this.changed = i;
    }

    /**
     * Here the input kind comes after the modifier, and kind is fixed to 0, the number branch.
     */
    public InputFormLambda(InputFormColors inputFormColors, String str, Function1 function1, Function1 function12, Modifier modifier, InputFormKind inputFormKind, String str2, String str3, int i) {
        this.kind = 0;
        this.colors = inputFormColors;
        this.label = str;
        this.onValueChange = function1;
        this.onDone = function12;
        this.shape = modifier;
        this.type = inputFormKind;
        this.placeholder = str2;
        this.value = str3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (kind) {
            case 0: {
                o_2 currentComposer = (o_2) composer;
                ((Number) changedFlags).intValue();
                // The incoming flags value is dropped. Instead, changed with its lowest bit set,
                // passed through c0_2.F, goes first in the argument list.
                InputFormKt.NumberInputForm(c0_2.F(changed | 1), currentComposer, colors, type, shape, label, placeholder, value, onValueChange, onDone);
                return Unit.INSTANCE;
            }
            default: {
                o_2 currentComposer = (o_2) composer;
                ((Number) changedFlags).intValue();
                InputFormKt.PlaintextInputForm(c0_2.F(changed | 1), currentComposer, colors, type, shape, label, placeholder, value, onValueChange, onDone);
                return Unit.INSTANCE;
            }
        }
    }
}
