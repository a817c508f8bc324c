/*
 * Builds an icon style by reading theme values through the given composer once, at construction,
 * and keeping them in final fields that the IconSpec getters return unchanged. Colors and padding
 * come from ButtonLayoutUtils and ButtonComponent helpers that receive the ThemeTokens value read
 * with ThemeKeys.tokens. The chip colors come from the ChipColorsProvider read with
 * MetricsHolder.loader. The composer is cast to v_2, so passing any other implementation fails
 * with ClassCastException.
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
import theme.ThemeTokens;
import theme.locals.ThemeKeys;
import ui.items.IconSpec;

public final class CompactIconStyle implements IconSpec {
    /**
     * Fixed to wideKind for every instance, whichever factory creates it.
     */
    public final StyleKind kind = StyleKind.wideKind;
    public final long color;
    public final long padding;
    public final long contentColor;
    public final ChipColors shape;

    public CompactIconStyle(o_2 composer) {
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
    public final long getContentColor() {
        return contentColor;
    }

    @Override
    public final long getPadding() {
        return padding;
    }

    @Override
    public final ChipColors getShape() {
        return shape;
    }
}
