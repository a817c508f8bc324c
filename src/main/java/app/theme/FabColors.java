/*
 * Reads a floating action button's container and content colors, plus its shadow elevation, from
 * the theme tokens in the constructor. ButtonVariant passes 0 or 1, and DefaultStyleFactory passes
 * 2. The variant changes only which color tokens are read; elevation always comes from the
 * elevation size token. isEnabled returns false for every instance, whatever the variant.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import buttons.FabButtonStyle;
import locals.ThemeKeys;
import tokens.ThemeTokens;
import unnamed.StringHelpers;

public final class FabColors implements FabButtonStyle {
    public final int variant;
    public final DefaultShape shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;

    /**
     * The composer must be a ComposerImpl. Each branch assigns every final field, elevation
     * included, before it returns.
     */
    public FabColors(Composer $composer, int variant) {
        this.variant = variant;
        switch (variant) {
            // Cases 1 and 2 read the same three tokens, so ButtonVariant.tonal (1) and
            // DefaultStyleFactory (2) end up with equal values.
            case 1: {
                this.shape = DefaultShape.INSTANCE;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // the theme tokens are read from the composition before each lookup
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getSurface().getContainerColor($composer);
                composerImpl.consume(tokensLocal);
                this.elevation = ThemeTokens.getSizes($composer).getElevation();
                composerImpl.consume(tokensLocal);
                this.contentColor = ThemeTokens.getColors($composer).getContent().getOnSurfaceColor($composer);
                return;
            }
            case 2: {
                this.shape = DefaultShape.INSTANCE;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getSurface().getContainerColor($composer);
                composerImpl.consume(tokensLocal);
                this.elevation = ThemeTokens.getSizes($composer).getElevation();
                composerImpl.consume(tokensLocal);
                this.contentColor = ThemeTokens.getColors($composer).getContent().getOnSurfaceColor($composer);
                return;
            }
            // Variant 0 from ButtonVariant.filled and any value other than 1 or 2 land here. The
            // icon color becomes the container color, and StringHelpers supplies the content
            // color.
            default: {
                this.shape = DefaultShape.INSTANCE;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getSurface().getIconColor($composer);
                composerImpl.consume(tokensLocal);
                this.elevation = ThemeTokens.getSizes($composer).getElevation();
                // Here the consume result is used, cast to ThemeTokens, instead of being
                // discarded.
                this.contentColor = StringHelpers.getContentValue((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
                return;
            }
        }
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
     * Constant false, with no field behind it.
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
