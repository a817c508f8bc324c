/*
 * Card style that reads every color and size it exposes from the current composer once, in its
 * constructor. It keeps them in final fields that the getters return unchanged. Elevation comes
 * from the theme dimensions and the disabled color from the theme's disabled token. The rest come
 * from helper calls that each take the composer. StyleFactory.resolveCardStyle is what builds it.
 */
package app.ui.style2;

import androidx.compose.runtime.o_2;

import buttons.ButtonComponent;

import ui.components.CombinedStyle;

import locals.LocalContext;

import tokens.ThemeTokens;

import app.util.ObjectUtils;

public final class IconStyle implements CombinedStyle {
    public final float elevation;
    public final long disabledColor;
    public final long backgroundColor;
    public final long contentColor;
    public final long primaryColor;
    public final long secondaryColor;
    public final long borderColor;
    public final StyleFactory styleType;

    /**
     * Must run inside composition, since each value is read through the composer. The result is a
     * snapshot and does not follow later theme changes.
     */
    public IconStyle(o_2 composer) {
        // Always the filled appearance, whichever factory instance created this style.
        styleType = StyleFactory.filledInstance;

        LocalContext.getTheme(composer).getClass();
        this.elevation = ThemeTokens.dimensions(composer).getElevation();

        LocalContext.getTheme(composer).getClass();
        // The disabled token is resolved against the composer into the long stored here.
        this.disabledColor = ThemeTokens.colors(composer).getDisabled().resolve(composer);

        this.backgroundColor = ObjectUtils.getSurfaceId(composer, composer, composer);
        this.contentColor = ButtonComponent.contentColor(composer, composer, composer);

        LocalContext.getTheme(composer).getClass();
        ThemeTokens.typography(composer).getBody().getClass();

        LocalContext.getTheme(composer).getClass();
        Object bodyValue = ThemeTokens.typography(composer).getBody().value;

        this.primaryColor = ObjectUtils.getContentKey(composer, composer, composer);

        this.secondaryColor = ButtonComponent.secondaryColor(composer, composer, composer);
        // Computed by the same call, with the same arguments, as primaryColor.
        this.borderColor = ObjectUtils.getContentKey(composer, composer, composer);
    }

    @Override
    public StyleFactory getAppearance() {
        return styleType;
    }

    @Override
    public float getElevation() {
        return elevation;
    }

    @Override
    public long getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public long getContentColor() {
        return contentColor;
    }

    @Override
    public long getDisabledColor() {
        return disabledColor;
    }

    @Override
    public long getPrimaryColor() {
        return primaryColor;
    }

    @Override
    public long getSecondaryColor() {
        return secondaryColor;
    }

    @Override
    public long getBorderColor() {
        return borderColor;
    }
}
