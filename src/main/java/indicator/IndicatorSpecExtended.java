/*
 * Works like the basic indicator spec but uses the theme's large stroke width and stores two
 * colors, content and background, both resolved once in the constructor. Variant 1 takes the
 * content color from the theme's content entry and the background from
 * ButtonLayoutUtils.resolveColor. Every other variant takes the content color from the theme's
 * background entry and the background from its content entry. The getters, including the extra
 * getContentColor, return the stored fields unchanged.
 */
package indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import indicatortheme.IndicatorStyle;

import app.buttons.layout.ButtonLayoutUtils;

import theme.ThemeTokens;

import themekeys.ThemeKeys;

public final class IndicatorSpecExtended implements IndicatorStyle {

    @Override
    public final IndicatorPalette getPalette() {
        switch (variant) {
            case 0:
                return palette;
            default:
                return palette;
        }
    }

    /**
     * The composer is cast to ComposerImpl, so any other Composer class throws ClassCastException.
     */
    public IndicatorSpecExtended(Composer composer, int variant) {
        this.variant = variant;
        // Worked case: variant 2 is not 1, so it runs the default branch, and getContentColor then
        // gives the theme's background color while getBackgroundColor gives the theme's content
        // color.
        switch (variant) {
            case 1:
                {
                    this.palette = IndicatorPalette.instance;
                    l3_2 themeLocal = ThemeKeys.localTheme;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.k(themeLocal);
                    this.strokeWidth = ThemeTokens.getSizes(composer).getLargeStrokeWidth();
                    composerImpl.k(themeLocal);
                    ThemeTokens.getComponents(composer).getStatus().resolveColor(composer);
                    // The constant 0.5, which getCornerRadius returns.
                    trackWidth = 0.5F;
                    composerImpl.k(themeLocal);
                    contentColor = ThemeTokens.getColors(composer).getContent().toColor(composer);
                    backgroundColor = ButtonLayoutUtils.resolveColor((ThemeTokens) composerImpl.k(themeLocal), composer, composer);
                    return;
                }
            default:
                {
                    this.palette = IndicatorPalette.instance;
                    l3_2 themeLocal = ThemeKeys.localTheme;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.k(themeLocal);
                    this.strokeWidth = ThemeTokens.getSizes(composer).getLargeStrokeWidth();
                    composerImpl.k(themeLocal);
                    ThemeTokens.getComponents(composer).getStatus().resolveColor(composer);
                    trackWidth = 0.5F;
                    composerImpl.k(themeLocal);
                    contentColor = ThemeTokens.getColors(composer).getBackground().toColor(composer);
                    composerImpl.k(themeLocal);
                    backgroundColor = ThemeTokens.getColors(composer).getContent().toColor(composer);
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
                return backgroundColor;
            default:
                return backgroundColor;
        }
    }

    /**
     * Every getter switches on this, though each returns the same field whatever its value.
     */
    public final int variant;
    public final IndicatorPalette palette;

    /**
     * Not part of IndicatorStyle; it is the only getter for the stored content color, besides the
     * public field.
     */
    public final long getContentColor() {
        switch (variant) {
            case 0:
                return contentColor;
            default:
                return contentColor;
        }
    }

    public final float strokeWidth;
    public final float trackWidth;
    public final long contentColor;
    public final long backgroundColor;
}
