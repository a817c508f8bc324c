/*
 * Resolves the surface fill color from the current theme, read through ThemeKeys.localTheme, with
 * the lookup placed between an X call and q(false); a single shared instance is exposed.
 */
package surface;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import theme.ThemeTokens;
import themekeys.ThemeKeys;

public final class SurfaceColors {

    public static final SurfaceColors instance = new SurfaceColors();

    public long resolve(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(882740661);
        ((ThemeTokens) composerImpl.k(ThemeKeys.localTheme)).getClass();
        long color = ThemeTokens.colors(composerImpl).getSurface().tones().fill(composerImpl);
        composerImpl.q(false);
        return color;
    }
}
