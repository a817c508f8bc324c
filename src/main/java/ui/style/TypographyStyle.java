/*
 * Builds a typography style with a rounded shape, computing every value from the composer once at
 * construction and returning it unchanged from its getters. Surface color and padding come from
 * helpers given the ThemeTokens value read with ThemeKeys.tokens. Content and border colors come
 * from ThemeTokens.currentTokens, and the shape comes from ShapeFactories.DEFAULT.roundedShape.
 * StyleKind.createTypography returns this type only for level 0.
 */
package ui.style;

import androidx.compose.runtime.l3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.buttons.layout.ButtonLayoutUtils;
import app.util.ObjectUtils;
import shape.ShapeDefaults;
import shape.ShapeScope;
import shape.factory.RoundedShape;
import shape.factory.ShapeFactories;
import shape.locals.ShapeScopeKeys;
import shape.spec.ShapeSpec;
import theme.ThemeTokens;
import theme.locals.ThemeKeys;
import ui.items.ShapedTypographySpec;

public final class TypographyStyle implements ShapedTypographySpec {

    public final StyleKind kind = StyleKind.wideKind;
    public final long color;
    /**
     * Exposed through getShape as the wider ShapeSpec type.
     */
    public final RoundedShape shape;
    public final long contentColor;
    public final long borderColor;
    public final long padding;

    public TypographyStyle(o_2 composer) {

        l3_2 key = ThemeKeys.tokens;
        v_2 composerImpl = (v_2) composer;

        this.color = ButtonLayoutUtils.getSurfaceLong(
                (ThemeTokens) composerImpl.k(key),
                composer, composer);

        this.padding = ObjectUtils.getContentValue(
                (ThemeTokens) composerImpl.k(key),
                composer, composer);

        // Only null-checked with getClass(), which throws NullPointerException on null; the color
        // itself comes from currentTokens.
        ThemeTokens theme = (ThemeTokens) composerImpl.k(key);
        theme.getClass();

        this.contentColor = ThemeTokens.currentTokens(composer)
                .getContent()
                .getContentColor(composer);

        theme = (ThemeTokens) composerImpl.k(key);
        theme.getClass();

        this.borderColor = ThemeTokens.currentTokens(composer)
                .getBorder()
                .getColor(composer);

        // The current shape scope and the defaults must be present before the shape is built
        ShapeScope shape = (ShapeScope) composerImpl.k(ShapeScopeKeys.SCOPE);
        ((ShapeDefaults) shape).getClass();

        // Null check on the shared defaults before roundedShape is called.
        ShapeDefaults.DEFAULTS.getClass();

        // Built with a second argument of 0 and cast to RoundedShape; any other result type ends
        // construction with ClassCastException.
        this.shape = (RoundedShape) ShapeFactories.DEFAULT.roundedShape(composer, 0);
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
    public final ShapeSpec getShape() {
        return shape;
    }

    @Override
    public final long getContentColor() {
        return contentColor;
    }

    @Override
    public final long getBorderColor() {
        return borderColor;
    }

    @Override
    public final long getPadding() {
        return padding;
    }
}
