/*
 * A modifier node that passes Android key events to two optional Kotlin callbacks, wrapping each
 * event with KeyEventCompat.of first.
 */
package app.input;

import android.view.KeyEvent;

import app.node.ModifierNode;

import kotlin.jvm.functions.Function1;

public final class KeyInputNode extends ModifierNode implements KeyInputModifier {
    /**
     * Both callbacks are public, mutable fields, and either one may be null.
     */
    public Function1 onEvent;
    public Function1 onPreEvent;

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        Function1 function1 = this.onEvent;
        if (function1 != null) {
            // The callback's result must be a Boolean or the cast throws. With no callback set,
            // the method returns false.
            return ((Boolean) function1.invoke(KeyEventCompat.of(event))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        Function1 function1 = this.onPreEvent;
        if (function1 != null) {
            return ((Boolean) function1.invoke(KeyEventCompat.of(event))).booleanValue();
        }
        return false;
    }
}
