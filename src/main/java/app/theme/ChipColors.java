/*
 * Reads a chip's container and content colors from the theme tokens once, in the constructor, and
 * returns them through the ChipStyle getters. The variant picks one of four recipes. ButtonVariant
 * passes 0, 1 or 2, and DefaultStyleFactory passes 3. Shape and enabled are set the same way in
 * every branch, so only the two colors differ.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import accessor.ColorAccessor;
import buttons.ChipStyle;
import helpers.ColorHelpers;
import locals.ThemeKeys;
import tokens.ThemeTokens;

public final class ChipColors implements ChipStyle {
    public final int variant;
    public final DefaultShape shape;
    public final long containerColor;
    public final long contentColor;
    public final boolean enabled;

    /**
     * The composer must be a ComposerImpl, or the cast throws. Every branch assigns all final
     * fields before it returns, as Java requires on each path.
     */
    public ChipColors(Composer $composer, int variant) {
        this.variant = variant;
        switch (variant) {
            // Reached from ButtonVariant.outlined: background container color with on-background
            // content color.
            case 1: {
                this.shape = DefaultShape.INSTANCE;
                this.enabled = true;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // the theme tokens are read from the composition before each lookup
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getSurface().getBackgroundColor($composer);
                composerImpl.consume(tokensLocal);
                this.contentColor = ThemeTokens.getColors($composer).getContent().getOnBackgroundColor($composer);
                return;
            }
            // Reached from ButtonVariant.tonal: highlight container color with on-surface content
            // color.
            case 2: {
                this.shape = DefaultShape.INSTANCE;
                this.enabled = true;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getSurface().getHighlightColor($composer);
                composerImpl.consume(tokensLocal);
                this.contentColor = ThemeTokens.getColors($composer).getContent().getOnSurfaceColor($composer);
                return;
            }
            // Only DefaultStyleFactory passes 3. The content color is read through ColorAccessor
            // after consuming COLOR_ACCESSOR, so this branch consumes two different keys.
            case 3: {
                this.shape = DefaultShape.INSTANCE;
                this.enabled = true;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getSurface().getContainerColor($composer);
                composerImpl.consume(ThemeKeys.COLOR_ACCESSOR);
                this.contentColor = ColorAccessor.resolve($composer).getDefault().getColor();
                return;
            }
            // Reached by 0 from ButtonVariant.filled and by any value outside 1 to 3.
            default: {
                this.shape = DefaultShape.INSTANCE;
                this.enabled = true;
                l3_2 tokensLocal = ThemeKeys.TOKENS;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.consume(tokensLocal);
                this.containerColor = ThemeTokens.getColors($composer).getSurface().getBackgroundColor($composer);
                // The consumed value is cast to ThemeTokens and passed to ColorHelpers, with the
                // composer as both of the other arguments.
                this.contentColor = ColorHelpers.getAccentColor((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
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

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
