/*
 * Regular-sized FieldDimensions read from theme tokens through a Composer when constructed. Top
 * padding uses the large size, start the regular horizontal inset, end and bottom the base
 * spacing, and minimum height the medium size. The values are fixed after construction. isEnabled
 * returns the enabled flag, which the only constructor sets to true.
 */
package textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import fielddimens.FieldDimensions;
import theme.ThemeTokens;
import themekeys.ThemeKeys;

public final class TextFieldInsets
        implements FieldDimensions {
    public final float topPadding;

    public final float startPadding;

    public final float endPadding;

    public final float bottomPadding;

    public final float minHeight;

    /**
     * Always true, because the single constructor assigns nothing else.
     */
    public final boolean enabled;

    /**
     * The defaults argument is not used; only the composer matters, so construction must happen in
     * composition.
     */
    public TextFieldInsets(TextFieldDefaults defaults, Composer composer) {
        l3_2 themeKey = ThemeKeys.spacingThemeKey;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each read of the theme local is null-checked before the static token lookup.
        ((ThemeTokens) composerImpl.k(themeKey)).getClass();
        topPadding = ThemeTokens.sizes(composer).large();
        ((ThemeTokens) composerImpl.k(themeKey)).getClass();
        startPadding = ThemeTokens.insets(composer).horizontal().regular(composer);
        ((ThemeTokens) composerImpl.k(themeKey)).getClass();
        // End and bottom share the same base spacing token, whereas the compact variant fixes end
        // padding at 2.
        endPadding = ThemeTokens.spacing(composer).base();
        ((ThemeTokens) composerImpl.k(themeKey)).getClass();
        bottomPadding = ThemeTokens.spacing(composer).base();
        ((ThemeTokens) composerImpl.k(themeKey)).getClass();
        minHeight = ThemeTokens.sizes(composer).medium();
        enabled = true;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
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
