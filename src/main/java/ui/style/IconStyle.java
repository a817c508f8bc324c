/*
 * Builds an icon style that also carries a cut-corner shape, reading every value from the composer
 * once at construction. Colors and padding come from helpers given the ThemeTokens value read with
 * ThemeKeys.tokens, chip colors from the ChipColorsProvider read with MetricsHolder.loader, and
 * the shape from ShapeFactories.DEFAULT.cutShape. StyleKind.createIcon returns this type only for
 * level 0.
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
import shape.ShapeDefaults;
import shape.ShapeScope;
import shape.factory.CutShape;
import shape.factory.ShapeFactories;
import shape.locals.ShapeScopeKeys;
import shape.spec.ShapeSpec;
import theme.ThemeTokens;
import theme.locals.ThemeKeys;
import ui.items.IconShapeSpec;
import ui.items.IconSpec;

public final class IconStyle implements IconSpec, IconShapeSpec {
    public final StyleKind kind = StyleKind.wideKind;

    public final long color;
    public final long padding;
    public final long contentColor;
    /**
     * Stored as the CutShape result and handed out through getShapeSpec as the wider ShapeSpec
     * type.
     */
    public final CutShape shapeSpec;
    public final ChipColors shape;

    public IconStyle(o_2 composer) {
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

        // A null provider makes chipColors throw NullPointerException before the shape checks run.
        ChipColorsProvider provider = (ChipColorsProvider) composerImpl.k(MetricsHolder.loader);

        this.shape = provider.chipColors(composer);

        // The current shape scope and the defaults must be present before the shape is built
        ShapeScope scope = (ShapeScope) composerImpl.k(ShapeScopeKeys.SCOPE);
        ((ShapeDefaults) scope).getClass();
        // A null shared defaults value throws NullPointerException here, before cutShape runs.
        ShapeDefaults.DEFAULTS.getClass();
        // The factory result is cast to CutShape, so any other result type ends construction with
        // ClassCastException.
        this.shapeSpec = (CutShape) ShapeFactories.DEFAULT.cutShape(composer);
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
    public final ShapeSpec getShapeSpec() {
        return shapeSpec;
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
