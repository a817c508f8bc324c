/*
 * Builds two static l3_2 values at class load, each from its own TypingAnimator created with a
 * different integer argument.
 */
package app.ui.theme3;

import androidx.compose.runtime.l3_2;

import animation.TypingAnimator;

public abstract class ThemeLocals {
    public static final l3_2 defaultLocal;
    public static final l3_2 overrideLocal;

    static {
        TypingAnimator defaultFactory = new TypingAnimator(21);
        defaultLocal = new l3_2(defaultFactory);

        TypingAnimator overrideFactory = new TypingAnimator(22);
        overrideLocal = new l3_2(overrideFactory);
    }
}
