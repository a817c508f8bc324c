/*
 * Reads a chip surface look from the theme at construction: a content colour through resolveBase,
 * a 0.8 alpha, a border colour through resolveSoft, and an elevation of 1. The Measurement getters
 * return the shared tint, the content colour and the alpha; surfaceColor and elevation are
 * reachable only as public fields.
 */
package app.ui.style;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.locals.ThemeKeys;
import app.metrics.Measurement;
import app.theme.ThemeTokens;

public final class ChipSurface implements Measurement {
    public final ChipTint tint = ChipTint.INSTANCE;

    public final long contentColor;

    public final float alpha;

    public final long surfaceColor;

    public final float elevation;

    public ChipSurface(o_2 composer) {
        // Each token lookup below is cast and checked with getClass, throwing if the TOKENS entry
        // is null or not a ThemeTokens, before the colour read it precedes.
        super();
        ((ThemeTokens) ((v_2) composer).k(ThemeKeys.TOKENS)).getClass();
        this.contentColor = ThemeTokens.getColors(composer).getSurface().resolveBase(composer);
        ((ThemeTokens) ((v_2) composer).k(ThemeKeys.TOKENS)).getClass();
        ThemeTokens.getElevations(composer).getClass();
        this.alpha = 0.8F;
        ((ThemeTokens) ((v_2) composer).k(ThemeKeys.TOKENS)).getClass();
        this.surfaceColor = ThemeTokens.getColors(composer).getBorder().resolveSoft(composer);
        this.elevation = (float) 1;
    }

    @Override
    public final ChipTint getState() {
        return this.tint;
    }

    @Override
    public final long getTimestamp() {
        return this.contentColor;
    }

    @Override
    public final float getProgress() {
        return this.alpha;
    }
}
