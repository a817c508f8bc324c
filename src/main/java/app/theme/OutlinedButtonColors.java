/*
 * Builds the button style that ButtonVariant returns for elevated (3), which also provides
 * ButtonLayout border and elevation. The constructor reads one size token and four colors. Three
 * of the colors come from helper classes that receive the consumed ThemeTokens, not from
 * getColors. getContainerColor returns contentColor, getContentColor returns disabledContentColor,
 * getLabelColor returns disabledContainerColor and getBorderColor returns containerColor.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import app.buttons.layout.ButtonLayoutUtils;
import buttons.ButtonLayout;
import buttons.ButtonStyle;
import components.ButtonComponent;
import helpers.ColorHelpers;
import locals.ThemeKeys;
import tokens.ThemeTokens;

public final class OutlinedButtonColors implements ButtonStyle, ButtonLayout {
    public final DefaultShape shape;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final float elevation;
    public final boolean enabled;

    public OutlinedButtonColors(Composer $composer) {
        this.shape = DefaultShape.INSTANCE;
        this.enabled = true;
        l3_2 tokensLocal = ThemeKeys.TOKENS;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // the theme tokens are read from the composition before each lookup
        composerImpl.consume(tokensLocal);
        // elevation is the border width token, which getElevation returns.
        this.elevation = ThemeTokens.getSizes($composer).getBorderWidth();
        composerImpl.consume(tokensLocal);
        this.containerColor = ThemeTokens.getColors($composer).getTertiary().getFocusColor($composer);
        // Three consume calls in a row each pass their result, cast to ThemeTokens, to a different
        // helper along with the composer. A value of any other type would throw
        // ClassCastException.
        this.contentColor = ButtonLayoutUtils.getSurfaceLong((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
        this.disabledContainerColor = ButtonComponent.getLabelColor((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
        this.disabledContentColor = ColorHelpers.getAccentColor((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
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
