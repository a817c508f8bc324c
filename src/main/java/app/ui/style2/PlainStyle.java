/*
 * Text style built by StyleFactory.resolveTextStyle. It reads all its values from the composer
 * once, in the constructor, and returns them from final fields. Colors come from the theme's
 * disabled token and three helper calls. Minimum sizes come from the layout local, and the scale
 * from the theme's default scale token.
 */
package app.ui.style2;

import androidx.compose.runtime.o_2;

import buttons.ButtonComponent;

import ui.components.ExtendedTextStyle;

import locals.LocalContext;

import tokens.ThemeTokens;

import app.util.ObjectUtils;

public final class PlainStyle implements ExtendedTextStyle {
    public final float elevation;
    public final long disabledColor;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final int minWidth;
    public final int minHeight;
    public final float scale;
    public final StyleFactory styleType;

    /**
     * Call only during composition with the composer passed in. Later theme or layout changes are
     * not picked up by an existing instance.
     */
    public PlainStyle(o_2 composer) {
        // Fixed to the filled appearance, whichever factory built the style.
        styleType = StyleFactory.filledInstance;

        LocalContext.getTheme(composer).getClass();
        this.elevation = ThemeTokens.dimensions(composer).getElevation();

        LocalContext.getTheme(composer).getClass();
        this.disabledColor = ThemeTokens.colors(composer).getDisabled().resolve(composer);

        this.backgroundColor = ObjectUtils.getSurfaceId(composer, composer, composer);
        this.contentColor = ButtonComponent.contentColor(composer, composer, composer);
        this.borderColor = ObjectUtils.getContentKey(composer, composer, composer);
        // Both minimum sizes are read from the layout local's value fields at construction.
        this.minWidth = LocalContext.getLayout(composer).getMinWidth().value;
        this.minHeight = LocalContext.getLayout(composer).getMinHeight().value;
        LocalContext.getTheme(composer).getClass();
        // The theme's default scale token is stored as this style's scale.
        this.scale = ThemeTokens.scales(composer).getDefault();
    }

    @Override
    public StyleFactory getAppearance() {
        return styleType;
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public long getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public long getBorderColor() {
        return borderColor;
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
    public float getElevation() {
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
