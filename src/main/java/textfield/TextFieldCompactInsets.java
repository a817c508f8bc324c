/*
 * Compact FieldDimensions read from theme tokens through a Composer at construction. Top padding
 * comes from the medium size, start from the compact horizontal inset, bottom from base spacing
 * and minimum height from the small size. End padding is fixed at 2. isEnabled returns false,
 * whereas TextFieldInsets reports true.
 */
package textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import fielddimens.FieldDimensions;
import theme.ThemeTokens;
import themekeys.ThemeKeys;

public final class TextFieldCompactInsets
        implements FieldDimensions {
    public final float topPadding;

    public final float startPadding;

    public final float endPadding;

    public final float bottomPadding;

    public final float minHeight;

    /**
     * Must be built during composition, since each token read goes through the composer. The
     * defaults argument is never used.
     */
    public TextFieldCompactInsets(TextFieldDefaults defaults, Composer composer) {
        l3_2 themeKey = ThemeKeys.spacingThemeKey;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((ThemeTokens) composerImpl.k(themeKey)).getClass();
        this.topPadding = ThemeTokens.sizes(composer).medium();
        ((ThemeTokens) composerImpl.k(themeKey)).getClass();
        this.startPadding = ThemeTokens.insets(composer).horizontal().compact(composer);
        // The only dimension here that is not taken from the theme.
        this.endPadding = 2.0f;
        ((ThemeTokens) composerImpl.k(themeKey)).getClass();
        this.bottomPadding = ThemeTokens.spacing(composer).base();
        ((ThemeTokens) composerImpl.k(themeKey)).getClass();
        this.minHeight = ThemeTokens.sizes(composer).small();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public float getTopPadding() {
        return this.topPadding;
    }

    @Override
    public float getStartPadding() {
        return this.startPadding;
    }

    @Override
    public float getEndPadding() {
        return this.endPadding;
    }

    @Override
    public float getBottomPadding() {
        return this.bottomPadding;
    }

    @Override
    public float getMinHeight() {
        return this.minHeight;
    }
}
