/*
 * A singleton that builds a new ChipColors of kind 2 on each call, so its colour comes through
 * ButtonLayoutUtils, between X and q(false) calls.
 */
package app.ui.style;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

public final class ChipColorsProvider {
    public static final ChipColorsProvider INSTANCE = new ChipColorsProvider();

    public final ChipColors chipColors(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1772624836);
        ChipColors colors = new ChipColors(composerImpl, 2);
        composerImpl.q(false);
        return colors;
    }
}
