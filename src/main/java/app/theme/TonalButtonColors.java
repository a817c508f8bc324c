/*
 * A chip style that ButtonVariant returns for elevated (3), with ButtonLayout border and
 * elevation. It reads the same sources as TextFieldColors except two. Its border color is the
 * tertiary pressed color, and its content color comes from ButtonComponent.getFocusColor. Values
 * are read once in the constructor, through a ComposerImpl. getContainerColor returns
 * contentColor, getContentColor returns disabledContentColor and getBorderColor returns
 * containerColor.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import app.buttons.layout.ButtonLayoutUtils;
import buttons.ButtonLayout;
import buttons.ChipStyle;
import components.ButtonComponent;
import locals.ThemeKeys;
import tokens.ThemeTokens;

public final class TonalButtonColors implements ChipStyle, ButtonLayout {
    public final DefaultShape shape;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContentColor;
    public final float elevation;
    public final boolean enabled;

    public TonalButtonColors(Composer $composer) {
        this.shape = DefaultShape.INSTANCE;
        this.enabled = true;
        l3_2 tokensLocal = ThemeKeys.TOKENS;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // the theme tokens are read from the composition before each lookup
        composerImpl.consume(tokensLocal);
        // elevation is the border width token, which getElevation returns.
        this.elevation = ThemeTokens.getSizes($composer).getBorderWidth();
        composerImpl.consume(tokensLocal);
        this.containerColor = ThemeTokens.getColors($composer).getTertiary().getPressedColor($composer);
        this.contentColor = ButtonLayoutUtils.getSurfaceLong((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
        // Two consume calls in a row each supply a ThemeTokens argument, the first to
        // ButtonLayoutUtils and the second to ButtonComponent.
        this.disabledContentColor = ButtonComponent.getFocusColor((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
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
