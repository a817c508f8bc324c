/*
 * Builds a button style that also supplies ButtonLayout data, reading one size token and four
 * color tokens in the constructor. ButtonVariant returns it for text (4) and any unlisted variant.
 * Fields reach the getters by role, not by name. getContainerColor returns contentColor,
 * getContentColor returns disabledContentColor, getLabelColor returns disabledContainerColor and
 * getBorderColor returns containerColor. Trace a getter back to its token lookup before changing
 * either side.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import app.buttons.layout.ButtonLayoutUtils;
import buttons.ButtonLayout;
import buttons.ButtonStyle;
import locals.ThemeKeys;
import tokens.ThemeTokens;

public final class ElevatedButtonColors implements ButtonStyle, ButtonLayout {
    public final DefaultShape shape;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final float elevation;
    public final boolean enabled;

    public ElevatedButtonColors(Composer $composer) {
        this.shape = DefaultShape.INSTANCE;
        this.enabled = true;
        l3_2 tokensLocal = ThemeKeys.TOKENS;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // the theme tokens are read from the composition before each lookup
        composerImpl.consume(tokensLocal);
        // elevation takes the border width size token, and getElevation returns it.
        this.elevation = ThemeTokens.getSizes($composer).getBorderWidth();
        composerImpl.consume(tokensLocal);
        this.containerColor = ThemeTokens.getColors($composer).getTertiary().getSelectedColors().getSelectedEnabled($composer);
        // The consumed value is cast to ThemeTokens and passed to ButtonLayoutUtils. Its result is
        // what getContainerColor later returns.
        this.contentColor = ButtonLayoutUtils.getSurfaceLong((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
        composerImpl.consume(tokensLocal);
        this.disabledContainerColor = ThemeTokens.getColors($composer).getSecondary().getRippleColor($composer);
        composerImpl.consume(tokensLocal);
        this.disabledContentColor = ThemeTokens.getColors($composer).getContent().getOnContainerColor($composer);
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
        return disabledContentColor;
    }

    @Override
    public long getLabelColor() {
        return disabledContainerColor;
    }

    @Override
    public long getBorderColor() {
        return containerColor;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public float getElevation() {
        return elevation;
    }
}
