/*
 * Builds an icon-button style that serves as both FabButtonStyle and ButtonLayout, reading two
 * size tokens and three color tokens in the constructor. ButtonVariant passes 0 for elevated (3),
 * and 1 for text (4) or any unlisted variant. The branches differ in the selected color (enabled
 * or disabled) and in where the icon color comes from. Getters map fields by role:
 * getContainerColor returns contentColor, getContentColor returns iconColor and getBorderColor
 * returns containerColor.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import app.buttons.layout.ButtonLayoutUtils;
import buttons.ButtonLayout;
import buttons.FabButtonStyle;
import helpers.ColorHelpers;
import locals.ThemeKeys;
import tokens.ThemeTokens;

public final class IconButtonColors implements FabButtonStyle, ButtonLayout {
    public final int variant;
    public final DefaultShape shape;
    public final long containerColor;
    public final long contentColor;
    public final long iconColor;
    /**
     * elevation holds the border width token and backs getElevation; shadowElevation holds the
     * elevation token and backs getShadowElevation.
     */
    public final float elevation;
    public final float shadowElevation;
    public final boolean enabled;

    /**
     * Only 1 has its own case; 0 and every other value take the default branch. The composer must
     * be a ComposerImpl, and each branch assigns all final fields.
     */
    public IconButtonColors(Composer $composer, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                this.shape = DefaultShape.INSTANCE;
                this.enabled = true;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // the theme tokens are read from the composition before each lookup
                composerImpl.consume(tokensLocal);
                this.elevation = ThemeTokens.getSizes($composer).getBorderWidth();
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getTertiary().getSelectedColors().getSelectedEnabled($composer);
                // The consumed value is cast and passed to ButtonLayoutUtils, which supplies what
                // getContainerColor returns.
                this.contentColor = ButtonLayoutUtils.getSurfaceLong((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
                composerImpl.consume(tokensLocal);
                this.shadowElevation = ThemeTokens.getSizes($composer).getElevation();
                composerImpl.consume(tokensLocal);
                this.iconColor = ThemeTokens.getColors($composer).getContent().getOnContainerColor($composer);
                return;
            }
            default: {
                this.shape = DefaultShape.INSTANCE;
                this.enabled = true;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.consume(tokensLocal);
                this.elevation = ThemeTokens.getSizes($composer).getBorderWidth();
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getTertiary().getSelectedColors().getSelectedDisabled($composer);
                this.contentColor = ButtonLayoutUtils.getSurfaceLong((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
                composerImpl.consume(tokensLocal);
                this.shadowElevation = ThemeTokens.getSizes($composer).getElevation();
                // In this branch the icon color comes from ColorHelpers instead of the
                // on-container token that case 1 uses.
                this.iconColor = ColorHelpers.getAccentColor((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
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
        return contentColor;
    }

    @Override
    public long getContentColor() {
        return iconColor;
    }

    @Override
    public long getBorderColor() {
        return containerColor;
    }

    @Override
    public float getElevation() {
        return elevation;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public float getShadowElevation() {
        return shadowElevation;
    }
}
