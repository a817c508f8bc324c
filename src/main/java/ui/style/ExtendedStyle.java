/*
 * Builds a style that serves as both IconSpec and ListItemSpec, computing every value once from
 * the composer at construction. Four long values come from ButtonLayoutUtils and ButtonComponent
 * helpers given the ThemeTokens value read with ThemeKeys.tokens. The text style is the body entry
 * of ThemeTokens.typography, and the chip colors come from the ChipColorsProvider read with
 * MetricsHolder.loader. StyleKind.createIcon returns this type for every level other than 0.
 */
package ui.style;

import androidx.compose.runtime.l3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.buttons.layout.ButtonLayoutUtils;
import app.metrics.MetricsHolder;
import app.ui.style.ChipColors;
import app.ui.style.ChipColorsProvider;
import components.ButtonComponent;
import text.TextStyle;
import theme.ThemeTokens;
import theme.locals.ThemeKeys;
import ui.items.IconSpec;
import ui.items.ListItemSpec;

public final class ExtendedStyle implements IconSpec, ListItemSpec {
    public final StyleKind kind;
    public final TextStyle textStyle;
    public final long borderColor;
    public final ChipColors shape;

    public final long color;
    public final long padding;
    public final long contentColor;
    public final int level;

    public ExtendedStyle(o_2 composer) {
        this.kind = StyleKind.wideKind;

        l3_2 key = ThemeKeys.tokens;

        v_2 composerImpl = (v_2) composer;

        this.color = ButtonLayoutUtils.getSurfaceLong(
                (ThemeTokens) composerImpl.k(key),
                composer,
                composer
        );

        this.padding = ButtonComponent.getComponentValue(
                (ThemeTokens) composerImpl.k(key),
                composer,
                composer
        );

        this.contentColor = ButtonComponent.getComponentValue(
                (ThemeTokens) composerImpl.k(key),
                composer,
                composer
        );

        // Exposed through getAuxColor, the ListItemSpec accessor, rather than under its own name.
        this.borderColor = ButtonComponent.getComponentValue(
                (ThemeTokens) composerImpl.k(key),
                composer,
                composer
        );

        // Only null-checked with getClass(), which throws NullPointerException on null; the text
        // style itself is read through ThemeTokens.typography(composer).
        ThemeTokens theme = (ThemeTokens) composerImpl.k(key);
        theme.getClass();

        this.textStyle = (TextStyle) ThemeTokens.typography(composer)
                .getBody()
                .currentStyle;

        // Constant 1 for every instance, the same level that ListItemStyle uses.
        this.level = 1;

        ChipColorsProvider provider = (ChipColorsProvider) composerImpl.k(MetricsHolder.loader);

        this.shape = provider.chipColors(composer);
    }

    @Override
    public final StyleKind getKind() {
        return kind;
    }

    @Override
    public final long getColor() {
        return color;
    }

    @Override
    public final long getPadding() {
        return padding;
    }

    @Override
    public final long getContentColor() {
        return contentColor;
    }

    /**
     * Returns borderColor, so code that reads the auxiliary color of a list item gets the border
     * value.
     */
    @Override
    public final long getAuxColor() {
        return this.borderColor;
    }

    @Override
    public final TextStyle getTextStyle() {
        return textStyle;
    }

    @Override
    public final int getLevel() {
        return level;
    }

    @Override
    public final ChipColors getShape() {
        return shape;
    }
}
