/*
 * Builds a CombinedStyle for a card from the current composition. The constructor resolves a base
 * card style through StyleProvider.shared and reads five colors from ThemeTokens.current; the
 * getters then serve those stored values or defer to the base style. Because every value is read
 * once in the constructor into final fields, the object must be built with a live composer and
 * will not reflect later theme changes unless it is built again. Appearance, content color and
 * elevation come from the delegate, and the other five color getters return the stored theme
 * colors.
 */
package app.compose2;

import androidx.compose.runtime.l3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.ui.style2.StyleFactory;
import app.ui.style2.StyleProvider;

import theme.ThemeTokens;

import themelocal.ThemeKeys;

import ui.components.CombinedStyle;
import ui.components.Defaults;

public final class ThemeColors implements CombinedStyle {

    /**
     * Base style resolved from StyleProvider.shared; it supplies appearance, content color and
     * elevation.
     */
    public final CombinedStyle delegate;
    public final long primaryColor;
    public final long secondaryColor;
    public final long backgroundColor;
    public final long surfaceColor;
    public final long accentColor;

    public ThemeColors(o_2 composer) {
        l3_2 compositionLocal = Defaults.defaultValues;
        // The composer is cast to v_2 so that k can be called with each composition local before
        // the matching value is read.
        v_2 composerImpl = (v_2) composer;
        composerImpl.k(compositionLocal);
        this.delegate = StyleProvider.shared.resolveCardStyle(composer);
        l3_2 compositionLocal2 = ThemeKeys.themeTokens;
        composerImpl.k(compositionLocal2);
        // Each color read is preceded by its own k call on the themeTokens local, five in all, one
        // per read.
        this.primaryColor = ThemeTokens.current(composer).getContent().colors().primary(composer);
        composerImpl.k(compositionLocal2);
        this.secondaryColor = ThemeTokens.current(composer).getContent().getColor(composer);
        composerImpl.k(compositionLocal2);
        this.backgroundColor = ThemeTokens.current(composer).getContent().getBackground(composer);
        composerImpl.k(compositionLocal2);
        this.surfaceColor = ThemeTokens.current(composer).getContent().getColor(composer);
        composerImpl.k(compositionLocal2);
        this.accentColor = ThemeTokens.current(composer).getContent().getAccent(composer);
    }

    @Override
    public final StyleFactory getAppearance() {
        return this.delegate.getAppearance();
    }

    @Override
    public final long getBackgroundColor() {
        return this.primaryColor;
    }

    @Override
    public final long getBorderColor() {
        return this.surfaceColor;
    }

    @Override
    public final long getContentColor() {
        return this.delegate.getContentColor();
    }

    @Override
    public final float getElevation() {
        return this.delegate.getElevation();
    }

    @Override
    public final long getDisabledColor() {
        return this.accentColor;
    }

    @Override
    public final long getPrimaryColor() {
        return this.secondaryColor;
    }

    @Override
    public final long getSecondaryColor() {
        return this.backgroundColor;
    }
}
