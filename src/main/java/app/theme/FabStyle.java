/*
 * A floating action button style that ButtonVariant returns for outlined (1). It reads the primary
 * enabled color as container, then the elevation size token, then the on-background content color,
 * in that order. Values are fixed at construction, and the composer must be a ComposerImpl or the
 * cast throws.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import buttons.FabButtonStyle;
import locals.ThemeKeys;
import tokens.ThemeTokens;

public final class FabStyle implements FabButtonStyle {
    public final DefaultShape shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;

    public FabStyle(Composer $composer) {
        this.shape = DefaultShape.INSTANCE;
        l3_2 tokensLocal = ThemeKeys.TOKENS;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // the theme tokens are read from the composition before each lookup
        composerImpl.consume(tokensLocal);
        this.containerColor = ThemeTokens.getColors($composer).getPrimary().getEnabledColor($composer);
        composerImpl.consume(tokensLocal);
        this.elevation = ThemeTokens.getSizes($composer).getElevation();
        composerImpl.consume(tokensLocal);
        this.contentColor = ThemeTokens.getColors($composer).getContent().getOnBackgroundColor($composer);
    }

    @Override
    public DefaultShape getShape() {
        return shape;
    }

    @Override
    public long getContainerColor() {
        return containerColor;
    }

    @Override
    public long getContentColor() {
        return contentColor;
    }

    /**
     * Always false, as in FabColors, with no field behind it.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public float getShadowElevation() {
        return elevation;
    }
}
