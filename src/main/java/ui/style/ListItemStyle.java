/*
 * Builds a list item style that also serves as TypographySpec, computing each value once from the
 * composer at construction. Unlike the other styles it never reads ThemeKeys.tokens itself. Colors
 * and padding come from ButtonComponent and ObjectUtils helpers given only the composer, the
 * border color from ThemeTokens.currentTokens, and the text style from
 * ButtonLayoutUtils.getBodyOf. StyleKind.createTypography returns this type for every level other
 * than 0.
 */
package ui.style;

import androidx.compose.runtime.o_2;

import app.buttons.layout.ButtonLayoutUtils;
import app.util.ObjectUtils;
import components.ButtonComponent;
import context.LocalContext;
import text.TextStyle;
import theme.ThemeTokens;
import ui.items.ListItemSpec;
import ui.items.TypographySpec;

public final class ListItemStyle implements TypographySpec, ListItemSpec {
    public final StyleKind kind = StyleKind.wideKind;

    public final long color;
    public final long padding;
    public final long contentColor;
    public final long borderColor;
    public final long dividerColor;
    public final TextStyle textStyle;
    public final int level = 1;

    public ListItemStyle(o_2 composer) {
        this.color = ButtonComponent.getColor(composer, composer, composer);
        this.padding = ObjectUtils.getContentKey(composer, composer, composer);
        this.contentColor = ButtonComponent.getContentColor(composer, composer, composer);
        // Null check only: getClass() throws NullPointerException if no context is returned,
        // stopping construction before the border color is read.
        LocalContext.getContext(composer).getClass();
        this.borderColor = ThemeTokens.currentTokens(composer)
                .getBorder()
                .getColor(composer);
        this.dividerColor = ObjectUtils.getContentKey(composer, composer, composer);

        this.textStyle = (TextStyle) ButtonLayoutUtils.getBodyOf(composer, composer)
                .currentStyle;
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

    @Override
    public final long getBorderColor() {
        return borderColor;
    }

    /**
     * Returns dividerColor, which comes from the same helper call as padding.
     */
    @Override
    public final long getAuxColor() {
        return dividerColor;
    }

    @Override
    public final TextStyle getTextStyle() {
        return textStyle;
    }

    @Override
    public final int getLevel() {
        return level;
    }
}
