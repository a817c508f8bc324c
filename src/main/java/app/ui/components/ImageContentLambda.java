/*
 * Calls one of two composables again from arguments captured at construction: ButtonVariant for
 * kind 0, and TextInput for any other kind. Both constructors fill the same first, second and
 * third slots, isOutline and the two ints, but with different types per kind. invoke casts each
 * slot back to the type its branch expects.
 */
package app.ui.components;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import com.valvotra.thesign.resources.Image;

import h1.r_2;

import inputstyle.InputStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import styling.ButtonSpec;

import textinput.TextInputKt;

public final class ImageContentLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int kind;
    /**
     * first holds the ButtonSpec for kind 0 or the InputStyle for kind 1. Likewise, second holds
     * the Function0 or the CharSequence, and third holds the ResourceImage or the Function1.
     */
    public final Object first;
    /**
     * Boolean forwarded unchanged to either target: ButtonVariant takes it as its fifth argument
     * and TextInput as its fourth.
     */
    public final boolean isOutline;
    public final r_2 modifier;
    /**
     * Captured flag bits; invoke sets bit 0 and runs them through c0_2.F before each call.
     */
    public final int parentheses;
    public final Object second;
    /**
     * Second int, forwarded untouched as the last argument of both targets.
     */
    public final int mLock;
    public final Object third;

    public ImageContentLambda(ButtonSpec buttonSpec, r_2 modifier, Function0 function0, Image.ResourceImage resourceImage, boolean z, int i2, int i3) {
        this.kind = 0;
        this.first = buttonSpec;
        this.modifier = modifier;
        this.second = function0;
        this.third = resourceImage;
        this.isOutline = z;
        this.parentheses = i2;
        this.mLock = i3;
    }

    /**
     * Kind 1: the CharSequence goes to second and the Function1 to third, matching the TextInput
     * argument order used in invoke.
     */
    public ImageContentLambda(InputStyle inputStyle, CharSequence charSequence, r_2 modifier, boolean z, Function1 function1, int i2, int i3) {
        this.kind = 1;
        this.first = inputStyle;
        this.second = charSequence;
        this.modifier = modifier;
        this.isOutline = z;
        this.third = function1;
        this.parentheses = i2;
        this.mLock = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    ButtonSpec buttonSpec = (ButtonSpec) this.first;
                    Function0 function0 = (Function0) this.second;
                    Image.ResourceImage resourceImage = (Image.ResourceImage) this.third;
                    int changed = c0_2.F(this.parentheses | 1);
                    ButtonKt.ButtonVariant(buttonSpec, this.modifier, function0, resourceImage, this.isOutline, composer, changed, this.mLock);
                    return Unit.INSTANCE;
                }
            // Covers kind 1 and also any other non-zero kind value.
            default:
                {
                    InputStyle inputStyle = (InputStyle) this.first;
                    CharSequence charSequence = (CharSequence) this.second;
                    Function1 function1 = (Function1) this.third;
                    int changed = c0_2.F(this.parentheses | 1);
                    TextInputKt.TextInput(inputStyle, charSequence, this.modifier, this.isOutline, function1, composer, changed, this.mLock);
                    return Unit.INSTANCE;
                }
        }
    }
}
