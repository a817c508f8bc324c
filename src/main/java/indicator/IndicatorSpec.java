/*
 * Resolves an indicator's track height, corner radius and color from the theme once, in the
 * constructor, and hands them out through IndicatorStyle getters. The variant decides only how the
 * color is read: 1 uses ButtonLayoutUtils.resolveColor, and any other value uses the theme's
 * content color. The composer must be a ComposerImpl because the constructor casts it.
 */
package indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import indicatortheme.IndicatorStyle;

import app.buttons.layout.ButtonLayoutUtils;

import theme.ThemeTokens;

import themekeys.ThemeKeys;

public final class IndicatorSpec implements IndicatorStyle {

    /**
     * Every getter switches on this, but each returns the same field for all variants.
     */
    public final int variant;
    public final IndicatorPalette palette;

    @Override
    public final IndicatorPalette getPalette() {
        switch (variant) {
            case 0:
                return palette;
            default:
                return palette;
        }
    }

    public IndicatorSpec(Composer composer, int variant) {
        this.variant = variant;
        // Only 1 selects the first branch; 0, negatives and every other value fall to default.
        // Each branch must assign every final field before returning, or the class does not
        // compile.
        switch (variant) {
            case 1:
                {
                    this.palette = IndicatorPalette.instance;
                    l3_2 themeLocal = ThemeKeys.localTheme;
                    // A Composer of any other class throws ClassCastException here.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.k(themeLocal);
                    this.strokeWidth = ThemeTokens.getSizes(composer).getStrokeWidth();
                    composerImpl.k(themeLocal);
                    ThemeTokens.getComponents(composer).getControl().resolveColor(composer);
                    // The constant 0.5, which getCornerRadius returns.
                    trackWidth = 0.5F;
                    contentColor = ButtonLayoutUtils.resolveColor((ThemeTokens) composerImpl.k(themeLocal), composer, composer);
                    return;
                }
            default:
                {
                    this.palette = IndicatorPalette.instance;
                    l3_2 themeLocal = ThemeKeys.localTheme;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.k(themeLocal);
                    this.strokeWidth = ThemeTokens.getSizes(composer).getStrokeWidth();
                    composerImpl.k(themeLocal);
                    ThemeTokens.getComponents(composer).getControl().resolveColor(composer);
                    trackWidth = 0.5F;
                    composerImpl.k(themeLocal);
                    contentColor = ThemeTokens.getColors(composer).getContent().toColor(composer);
                    return;
                }
        }
    }

    @Override
    public final float getTrackHeight() {
        switch (variant) {
            case 0:
                return strokeWidth;
            default:
                return strokeWidth;
        }
    }

    @Override
    public final float getCornerRadius() {
        switch (variant) {
            case 0:
                return trackWidth;
            default:
                return trackWidth;
        }
    }

    @Override
    public final long getBackgroundColor() {
        switch (variant) {
            case 0:
                // The background color is the stored content color; for variant 0, for example,
                // that is the theme's content color.
                return contentColor;
            default:
                return contentColor;
        }
    }

    public final float strokeWidth;
    public final float trackWidth;
    public final long contentColor;
}
