/*
 * Label style built by StyleFactory.resolveLabelStyle. The constructor reads corner radius and
 * colors from the composer once and stores them in final fields that the getters return as they
 * are. One set of values serves both implemented interfaces. ShapeStyle here is the interface
 * imported from components, not the class of that name in this package.
 */
package app.ui.style2;

import androidx.compose.runtime.o_2;

import buttons.ButtonComponent;

import ui.components.ColorPairStyle;
import components.ShapeStyle;

import locals.LocalContext;

import tokens.ThemeTokens;

import app.util.ObjectUtils;

public final class TextStyle implements ShapeStyle, ColorPairStyle {
    public final float cornerRadius;
    public final long strokeColor;
    public final long backgroundColor;
    public final long contentColor;
    public final long disabledColor;
    public final long primaryColor;
    public final long secondaryColor;
    public final long borderColor;
    public final StyleFactory styleType;

    /**
     * Call only during composition; each instance is a snapshot of the theme at construction.
     */
    public TextStyle(o_2 composer) {
        // Always filled, whichever factory instance built the style.
        styleType = StyleFactory.filledInstance;

        LocalContext.getTheme(composer).getClass();
        this.cornerRadius = ThemeTokens.dimensions(composer).getCornerRadius();

        // strokeColor, primaryColor and borderColor are all produced by this same call with the
        // same arguments.
        this.strokeColor = ObjectUtils.getContentKey(composer, composer, composer);

        LocalContext.getTheme(composer).getClass();
        // The disabled token is resolved against the composer into the stored long.
        this.disabledColor = ThemeTokens.colors(composer).getDisabled().resolve(composer);

        this.backgroundColor = ObjectUtils.getSurfaceId(composer, composer, composer);
        this.contentColor = ButtonComponent.contentColor(composer, composer, composer);

        LocalContext.getTheme(composer).getClass();
        ThemeTokens.typography(composer).getBody().getClass();

        LocalContext.getTheme(composer).getClass();
        Object bodyValue = ThemeTokens.typography(composer).getBody().value;

        this.primaryColor = ObjectUtils.getContentKey(composer, composer, composer);

        // Unlike primaryColor, secondaryColor comes from ButtonComponent rather than from the
        // content-key helper.
        this.secondaryColor = ButtonComponent.secondaryColor(composer, composer, composer);
        this.borderColor = ObjectUtils.getContentKey(composer, composer, composer);
    }

    @Override
    public StyleFactory getAppearance() {
        return styleType;
    }

    @Override
    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public long getBackgroundColor(){
        return backgroundColor;
    }

    @Override
    public long getStrokeColor() {
        return strokeColor;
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
