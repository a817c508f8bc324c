/*
 * Declares two handlers, one for pre-dispatch and one for regular dispatch, that each take an
 * Android KeyEvent and return a boolean.
 */
package app.input;

import android.view.KeyEvent;

import app.modifier.KeyEventModifier;

public interface KeyInputModifier extends KeyEventModifier {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
