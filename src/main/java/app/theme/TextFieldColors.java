/*
 * A chip style that ButtonVariant returns for text (4) and any unlisted variant; it also supplies
 * ButtonLayout border color and elevation. The constructor reads the border width size and three
 * colors from the theme tokens, and the composer must be a ComposerImpl. getContainerColor returns
 * contentColor, which comes from ButtonLayoutUtils. getContentColor returns disabledContentColor,
 * and getBorderColor returns containerColor, the tertiary active color.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import app.buttons.layout.ButtonLayoutUtils;
import buttons.ButtonLayout;
import buttons.ChipStyle;
import locals.ThemeKeys;
import tokens.ThemeTokens;

public final class TextFieldColors implements ChipStyle, ButtonLayout {
    public final DefaultShape shape;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContentColor;
    public final float elevation;
    public final boolean enabled;

    public TextFieldColors(Composer $composer) {
        this.shape = DefaultShape.INSTANCE;
        this.enabled = true;
        l3_2 tokensLocal = ThemeKeys.TOKENS;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // the theme tokens are read from the composition before each lookup
        composerImpl.consume(tokensLocal);
        // elevation holds the border width token and backs getElevation.
        this.elevation = ThemeTokens.getSizes($composer).getBorderWidth();
        composerImpl.consume(tokensLocal);
        this.containerColor = ThemeTokens.getColors($composer).getTertiary().getActiveColor($composer);
        // The consumed value is cast to ThemeTokens and passed to ButtonLayoutUtils, as in the
        // other ButtonLayout styles.
        this.contentColor = ButtonLayoutUtils.getSurfaceLong((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
        composerImpl.consume(tokensLocal);
        this.disabledContentColor = ThemeTokens.getColors($composer).getContent().getOnHighlightColor($composer);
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
