/*
 * Describes a slide-in enter motion. The spec is Fade and the scale is 1. The duration and offset
 * come from the theme tokens the composer holds at construction, so they reflect the theme only at
 * that moment.
 */
package app.motion;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import button.ButtonComponent;
import defaults.EnterSpec;
import defaults.OffsetSpec;
import theme.ThemeTokens;
import themelocals.ThemeKeys;

public final class SlideInAnimation implements EnterSpec, OffsetSpec {

    public final MotionSpecs spec;
    public final long duration;
    public final float scale;
    public final long offset;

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

    @Override
    public long getOffset() {
        return this.offset;
    }

    public SlideInAnimation(o_2 composer) {
        this.spec = MotionSpecs.Fade;
        ThemeTokens currentTokens = (ThemeTokens) ((v_2) composer).k(ThemeKeys.LocalThemeTokens);
        // Throws NullPointerException here if no ThemeTokens is present, before any value is read.
        currentTokens.getClass();
        this.duration = ThemeTokens.currentTiming(composer).getTokens().slideDuration(composer);
        this.scale = 1;
        // ButtonComponent.slideOffset computes the offset from a fresh token lookup, with the
        // composer passed twice.
        this.offset = ButtonComponent.slideOffset((ThemeTokens) ((v_2) composer).k(ThemeKeys.LocalThemeTokens), composer, composer);
    }
}
