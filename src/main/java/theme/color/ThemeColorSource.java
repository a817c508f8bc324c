/*
 * Returns a long resolved from the current theme's accent. The composer is cast to v_2, and the
 * lookup sits between X with a fixed key and q(false).
 */
package theme.color;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.resolve.DurationResolver;
import locals.ThemeKeys;
import tokens.ThemeTokens;

public final class ThemeColorSource implements DurationResolver {
    public static final ThemeColorSource INSTANCE = new ThemeColorSource();

    @Override
    public final long resolveDuration(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1212238691);
        ((ThemeTokens) composerImpl.k(ThemeKeys.LOCAL_TOKENS)).getClass();
        long resolved = ThemeTokens.current(composerImpl).accent().resolve(composerImpl);
        composerImpl.q(false);
        return resolved;
    }
}
