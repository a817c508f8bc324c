/*
 * Describes a fade-in enter motion. Its Fade spec and unit scale are fixed, and its duration is
 * the theme's fade duration, read once from the composer's current tokens at construction.
 */
package app.motion;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import defaults.EnterSpec;
import defaults.MotionSpec;
import theme.ThemeTokens;
import themelocals.ThemeKeys;

public final class FadeInAnimation implements EnterSpec, MotionSpec {

    public final MotionSpecs spec;
    public final long duration;
    public final float scale;

    @Override
    public MotionSpecs getSpec() {
        return this.spec;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    public FadeInAnimation(o_2 composer) {
        this.spec = MotionSpecs.Fade;
        ThemeTokens currentTokens = (ThemeTokens) ((v_2) composer).k(ThemeKeys.LocalThemeTokens);
        // Throws NullPointerException here if no ThemeTokens is present, before the duration is
        // read.
        currentTokens.getClass();
        this.duration = ThemeTokens.currentTiming(composer).getTokens().fadeDuration(composer);
        this.scale = 1;
    }
}
