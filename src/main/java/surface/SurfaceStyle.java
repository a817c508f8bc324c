/*
 * Captures surface drawing values from the theme once at construction: background from the content
 * primary color, border from the surface tones, a fixed width of 108, and height and padding from
 * the same standard size token.
 */
package surface;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import theme.ThemeTokens;
import themekeys.ThemeKeys;

public final class SurfaceStyle {
    public final long backgroundColor;
    public final long borderColor;
    public final float height;
    public final float padding;
    public final float width;

    public SurfaceStyle(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        ((ThemeTokens) composerImpl.k(ThemeKeys.localTheme)).getClass();
        this.backgroundColor = ThemeTokens.colors(composer).getContent().primary(composer);
        this.width = 108;
        ((ThemeTokens) composerImpl.k(ThemeKeys.localTheme)).getClass();
        this.height = ThemeTokens.sizes(composer).standard().value(composer);
        ((ThemeTokens) composerImpl.k(ThemeKeys.localTheme)).getClass();
        // Comes from the same source as height, so padding equals height within one construction.
        this.padding = ThemeTokens.sizes(composer).standard().value(composer);
        ((ThemeTokens) composerImpl.k(ThemeKeys.localTheme)).getClass();
        this.borderColor = ThemeTokens.colors(composer).getSurface().tones().border(composer);
    }
}
