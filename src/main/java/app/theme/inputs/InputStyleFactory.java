/*
 * Stateless singleton that builds a new filled, outlined or primary button style on each call.
 * Each builder casts the composer to v_2, constructs the style between X with its own key and
 * q(false), and returns it, so nothing is cached between calls.
 */
package app.theme.inputs;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.ui.compose2.DarkContentStyle;
import app.ui.compose2.LightContentStyle;

public final class InputStyleFactory {
    public static final InputStyleFactory INSTANCE = new InputStyleFactory();

    public final LightContentStyle createFilledInputStyle(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(247706220);
        FilledInputStyle filledInputStyle = new FilledInputStyle(composerImpl);
        composerImpl.q(false);
        return filledInputStyle;
    }

    public final DarkContentStyle createOutlinedInputStyle(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1768318698);
        OutlinedInputStyle outlinedInputStyle = new OutlinedInputStyle(composerImpl);
        composerImpl.q(false);
        return outlinedInputStyle;
    }

    public final PrimaryButtonStyle createPrimaryButtonStyle(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1844920688);
        // Kind 0 gives the plain form; a PrimaryButtonStyle of kind 1 repeats this exact key and
        // call internally.
        PrimaryButtonStyle primaryButtonStyle = new PrimaryButtonStyle(composerImpl, 0);
        composerImpl.q(false);
        return primaryButtonStyle;
    }
}
