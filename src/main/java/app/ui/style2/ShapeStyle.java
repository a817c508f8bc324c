/*
 * Button style built by StyleFactory.resolveButtonStyle. The constructor reads corner radius,
 * colors, minimum sizes and a scale from the composer once and keeps them in final fields. Several
 * field names do not match the getter that returns them, so trace each value by its getter rather
 * than by its field name.
 */
package app.ui.style2;

import androidx.compose.runtime.o_2;

import buttons.ButtonComponent;

import ui.components.FullStyle;

import locals.LocalContext;

import tokens.ThemeTokens;

import app.util.ObjectUtils;

public final class ShapeStyle implements FullStyle {
    public final float cornerRadius;
    public final long borderColor;
    public final long backgroundColor;
    public final long contentColor;
    public final long disabledColor;
    public final long pressedColor;
    public final int minWidth;
    public final int minHeight;
    public final float elevation;
    public final StyleFactory styleType;

    /**
     * Call only during composition; the values are a snapshot taken here.
     */
    public ShapeStyle(o_2 composer) {
        styleType = StyleFactory.filledInstance;

        LocalContext.getTheme(composer).getClass();
        this.cornerRadius = ThemeTokens.dimensions(composer).getCornerRadius();
        // Content-key color, returned by getStrokeColor.
        this.borderColor = ObjectUtils.getContentKey(composer, composer, composer);

        LocalContext.getTheme(composer).getClass();
        // The theme's disabled token, returned by getDisabledColor.
        this.backgroundColor = ThemeTokens.colors(composer).getDisabled().resolve(composer);
        // Surface color, returned by getBackgroundColor.
        this.contentColor = ObjectUtils.getSurfaceId(composer, composer, composer);
        // ButtonComponent's content color, returned by getContentColor.
        this.disabledColor = ButtonComponent.contentColor(composer, composer, composer);
        // Content-key color from the same call as borderColor, returned by getBorderColor.
        this.pressedColor = ObjectUtils.getContentKey(composer, composer, composer);
        this.minWidth = LocalContext.getLayout(composer).getMinWidth().value;
        this.minHeight = LocalContext.getLayout(composer).getMinHeight().value;
        LocalContext.getTheme(composer).getClass();
        // The theme's default scale, returned by getScale.
        this.elevation = ThemeTokens.scales(composer).getDefault();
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
    public long getBorderColor() {
        return pressedColor;
    }

    @Override
    public long getBackgroundColor() {
        return contentColor;
    }

    @Override
    public long getStrokeColor() {
        return borderColor;
    }

    @Override
    public long getContentColor() {
        return disabledColor;
    }

    @Override
    public long getDisabledColor() {
        return backgroundColor;
    }

    @Override
    public float getScale() {
        return elevation;
    }

    @Override
    public int getMinWidth() {
        return minWidth;
    }

    @Override
    public int getMaxWidth() {
        return minHeight;
    }
}
