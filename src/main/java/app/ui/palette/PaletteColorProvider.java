/*
 * A shared singleton whose resolveDuration casts the composer to v_2 and, between an X call and a
 * q(false) call, returns the fixed PaletteDefaults.DURATION.
 */
package app.ui.palette;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.palette.PaletteDefaults;
import app.resolve.DurationResolver;

public final class PaletteColorProvider implements DurationResolver {
    public static final PaletteColorProvider INSTANCE = new PaletteColorProvider();

    @Override
    public final long resolveDuration(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1463020085);
        long duration = PaletteDefaults.DURATION;
        composerImpl.q(false);
        return duration;
    }
}
