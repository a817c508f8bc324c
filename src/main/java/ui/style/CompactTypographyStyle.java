/*
 * Builds a typography style from theme values at construction, storing surface color, padding,
 * content color and border color in final fields that the TypographySpec getters return unchanged.
 * Surface color and padding come from helpers given the ThemeTokens value read with
 * ThemeKeys.tokens. The content and border colors are taken from
 * ThemeTokens.currentTokens(composer) instead.
 */
package ui.style;

import androidx.compose.runtime.l3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.buttons.layout.ButtonLayoutUtils;
import app.util.ObjectUtils;
import theme.ThemeTokens;
import theme.locals.ThemeKeys;
import ui.items.TypographySpec;

public final class CompactTypographyStyle implements TypographySpec {
    public final StyleKind kind = StyleKind.wideKind;

    public final long color;
    public final long contentColor;
    public final long borderColor;
    public final long padding;

    public CompactTypographyStyle(o_2 composer) {
        l3_2 key = ThemeKeys.tokens;

        v_2 composerImpl = (v_2) composer;

        this.color = ButtonLayoutUtils.getSurfaceLong(
                (ThemeTokens) composerImpl.k(key),
                composer,
                composer
        );

        this.padding = ObjectUtils.getContentValue(
                (ThemeTokens) composerImpl.k(key),
                composer,
                composer
        );

        // The token value read here serves only this null check: getClass() throws
        // NullPointerException when it is null, and the color below comes from currentTokens.
        ThemeTokens theme = (ThemeTokens) composerImpl.k(key);
        theme.getClass();

        this.contentColor = ThemeTokens.currentTokens(composer)
                .getContent()
                .getContentColor(composer);

        // Same null check, repeated before the border color is read.
        theme = (ThemeTokens) composerImpl.k(key);
        theme.getClass();

        this.borderColor = ThemeTokens.currentTokens(composer)
                .getBorder()
                .getColor(composer);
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
    public final long getBorderColor() {
        return borderColor;
    }

    @Override
    public final long getPadding() {
        return padding;
    }
}
