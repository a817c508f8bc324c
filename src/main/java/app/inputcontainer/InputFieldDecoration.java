/*
 * A Function2 lambda that, given a Composer, calls InputDecorationKt.InputDecoration with five
 * captured arguments and the flag word c0_2.F(1). The three branches on variant make identical
 * calls, so the variant chosen at construction has no effect on what is rendered. The changedFlags
 * constructor argument is not kept.
 */
package app.inputcontainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.ui.compose2.ContentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldDecoration implements Function2 {
    // All variants render the same decoration.
    public final int variant;

    public final ContentStyle style;

    public final CreateUserAddressContinuation formType;

    public final InputIconType iconType;

    public final Function1 onAction;

    public final String label;

    /**
     * changedFlags is accepted and dropped; every call uses c0_2.F(1) regardless.
     */
    public InputFieldDecoration(ContentStyle style, CreateUserAddressContinuation formType, InputIconType iconType, Function1 onAction, String label, int changedFlags, int variant) {
        this.variant = variant;
        this.style = style;
        this.formType = formType;
        this.iconType = iconType;
        this.onAction = onAction;
        this.label = label;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object1) {
        if(this.variant == 0) {
            Composer composer = (Composer)object;
            ((Number)object1).intValue();
            int changed = c0_2.F(1);
            InputDecorationKt.InputDecoration(this.style, this.formType, this.iconType, this.onAction, this.label, composer, changed);
            return Unit.INSTANCE;
        }
        if(this.variant == 1) {
            Composer composer = (Composer)object;
            ((Number)object1).intValue();
            int changed = c0_2.F(1);
            InputDecorationKt.InputDecoration(this.style, this.formType, this.iconType, this.onAction, this.label, composer, changed);
            return Unit.INSTANCE;
        }
        // Fallback for any variant other than 0 and 1.
        Composer composer = (Composer)object;
        ((Number)object1).intValue();
        int changed = c0_2.F(1);
        InputDecorationKt.InputDecoration(this.style, this.formType, this.iconType, this.onAction, this.label, composer, changed);
        return Unit.INSTANCE;
    }
}
