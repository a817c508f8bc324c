/*
 * Reads a button's container, label and content colors from the theme tokens once, in the
 * constructor, and returns them through the ButtonStyle getters. The variant int picks one of
 * three token recipes. ButtonVariant passes 0 for filled, which takes the default branch, and 1
 * for tonal. DefaultStyleFactory passes 2. Every field is final, so picking up other token values
 * takes a new instance.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import buttons.ButtonStyle;
import components.ButtonComponent;
import locals.ThemeKeys;
import tokens.ThemeTokens;
import unnamed.StringHelpers;

/**
 * Color holder for Button.
 */
public final class ButtonColors implements buttons.ButtonStyle {
    /**
     * Only 1 and 2 have their own branches; 0 and any other value use the default recipe.
     */
    public final int variant;
    public final app.theme.DefaultShape shape;
    public final long containerColor;
    public final long contentColor;
    public final long labelColor;
    public final boolean enabled;

    /**
     * The composer must be a ComposerImpl, or the cast throws ClassCastException. Each branch
     * assigns every final field before it returns, because Java rejects any path that leaves a
     * blank final unset.
     */
    public ButtonColors(Composer $composer, int variant) {
        this.variant = variant;
        switch (variant) {
            // ButtonVariant.tonal lands here with 1: surface container color, secondary outline
            // color as label, on-surface content color.
            case 1: {
                this.shape = DefaultShape.INSTANCE;
                this.enabled = true;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // the theme tokens are read from the composition before each lookup
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getSurface().getContainerColor($composer);
                composerImpl.consume(tokensLocal);
                this.labelColor = ThemeTokens.getColors($composer).getSecondary().getOutlineColor($composer);
                composerImpl.consume(tokensLocal);
                this.contentColor = ThemeTokens.getColors($composer).getContent().getOnSurfaceColor($composer);
                return;
            }
            // Only DefaultStyleFactory passes 2. The label color comes from ButtonComponent, which
            // is given the consumed value cast to ThemeTokens, instead of from getColors.
            case 2: {
                this.shape = DefaultShape.INSTANCE;
                this.enabled = true;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getSurface().getContainerColor($composer);
                this.labelColor = ButtonComponent.getLabelColor((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
                composerImpl.consume(tokensLocal);
                this.contentColor = ThemeTokens.getColors($composer).getContent().getOnSurfaceColor($composer);
                return;
            }
            // Reached by 0 from ButtonVariant.filled and by any value other than 1 or 2.
            default: {
                this.shape = DefaultShape.INSTANCE;
                this.enabled = true;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getPrimary().getBaseColor($composer);
                composerImpl.consume(tokensLocal);
                this.labelColor = ThemeTokens.getColors($composer).getSecondary().getDefaultColor($composer);
                // Here the result of consume is used: it is cast to ThemeTokens and passed to
                // StringHelpers with the composer.
                this.contentColor = StringHelpers.getContentValue((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
                return;
            }
        }
    }

    @Override
    public app.theme.DefaultShape getShape() {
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

    @Override
    public long getLabelColor() {
        return labelColor;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
