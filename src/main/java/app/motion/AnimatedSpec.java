/*
 * Captures motion values from the current theme tokens at construction: a Fade spec, a slide
 * duration, a unit scale, an elevation and a delay. The tokens are read from the composer through
 * LocalThemeTokens, and the getters return the stored values. Both branches of each switch on kind
 * produce the same results.
 */
package app.motion;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import defaults.MotionSpecBase;
import theme.ThemeTokens;
import themelocals.ThemeKeys;

public final class AnimatedSpec implements MotionSpecBase {

    @Override
    public final MotionSpecs getSpec() {
        switch (this.kind) {
            case 0:
                return this.spec;
            default:
                return this.spec;
        }
    }

    @Override
    public final long getDuration() {
        switch (this.kind) {
            case 0:
                return this.duration;
            default:
                return this.duration;
        }
    }

    @Override
    public final float getScale() {
        switch (this.kind) {
            case 0:
                return this.scale;
            default:
                return this.scale;
        }
    }

    public final MotionSpecs spec;
    public final float scale;
    public final long delay;
    public final long duration;
    public final float elevation;

    /**
     * MotionSpecs.createAnimated sets this to 0 or 1. Any value other than 1 takes the default
     * branch in the constructor.
     */
    public final int kind;

    /**
     * The composer must be a v_2, because it is cast to read the theme tokens.
     */
    public AnimatedSpec(o_2 composer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.spec = MotionSpecs.Fade;
                ThemeTokens currentTokens = (ThemeTokens) ((v_2) composer).k(ThemeKeys.LocalThemeTokens);
                // getClass throws NullPointerException when no ThemeTokens is provided, so
                // construction fails before any value is read.
                currentTokens.getClass();
                this.duration = ThemeTokens.currentTiming(composer).getTokens().slideDuration(composer);
                // Scale is fixed at 1 instead of being read from the theme.
                this.scale = 1;
                ThemeTokens currentTokens2 = (ThemeTokens) ((v_2) composer).k(ThemeKeys.LocalThemeTokens);
                currentTokens2.getClass();
                this.elevation = ThemeTokens.currentSizes(composer).getElevation();
                ThemeTokens currentTokens3 = (ThemeTokens) ((v_2) composer).k(ThemeKeys.LocalThemeTokens);
                currentTokens3.getClass();
                this.delay = ThemeTokens.currentTiming(composer).getDelayTokens().delayDuration(composer);
                break;
            default:
                this.spec = MotionSpecs.Fade;
                ThemeTokens currentTokens4 = (ThemeTokens) ((v_2) composer).k(ThemeKeys.LocalThemeTokens);
                currentTokens4.getClass();
                this.duration = ThemeTokens.currentTiming(composer).getTokens().slideDuration(composer);
                this.scale = 1;
                ThemeTokens currentTokens5 = (ThemeTokens) ((v_2) composer).k(ThemeKeys.LocalThemeTokens);
                currentTokens5.getClass();
                this.elevation = ThemeTokens.currentSizes(composer).getElevation();
                ThemeTokens currentTokens6 = (ThemeTokens) ((v_2) composer).k(ThemeKeys.LocalThemeTokens);
                currentTokens6.getClass();
                this.delay = ThemeTokens.currentTiming(composer).getDelayTokens().delayDuration(composer);
                break;
        }
    }
}
