/*
 * Resolves a tag's colors once from the composition's theme tokens and exposes them through
 * TagStyleSpec getters, together with a fixed shape and icon. The constructor reads ThemeTokens
 * through the composer for the LocalThemeTokens key, so ctx must be a v_2. The getters only return
 * the stored fields, and later theme changes need a new instance.
 */
package tag;

import androidx.compose.runtime.l3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import components.ButtonComponent;

import pl.valvotra.modivoapp.R;

import shapes.TagShape;

import tags.TagStyleSpec;

import themes.ThemeKeys;

import tokens.ThemeTokens;

import unnamed.StringHelpers;

public final class TagStyle implements TagStyleSpec {
    /**
     * The shape is always TagShape.DEFAULT and the icon always one fixed drawable, whatever the
     * theme.
     */
    public final TagShape defaultShape = TagShape.DEFAULT;
    public final long primaryColor;
    public final long secondaryColor;
    public final long borderColor;
    public final long textColor;
    public final long iconColor;
    public final int iconResId;

    public TagStyle(o_2 ctx) {

        l3_2 themeKey = ThemeKeys.LocalThemeTokens;
        v_2 composer = (v_2) ctx;

        // The composer's value for themeKey is read again before each color is resolved.
        long primary = StringHelpers.getContentValue((ThemeTokens) composer.k(themeKey), ctx, ctx);
        primaryColor = primary;

        long color = StringHelpers.getContentValue((ThemeTokens) composer.k(themeKey), ctx, ctx);
        secondaryColor = color;

        color = StringHelpers.getContentValue((ThemeTokens) composer.k(themeKey), ctx, ctx);
        borderColor = color;

        ((ThemeTokens) composer.k(themeKey)).getClass();
        color = ThemeTokens.current(ctx).getColors().getValue(ctx);
        textColor = color;

        // iconColor is resolved through ButtonComponent.resolveColor rather than StringHelpers.
        long icon = ButtonComponent.resolveColor((ThemeTokens) composer.k(themeKey), ctx, ctx);
        iconColor = icon;

        iconResId = R.drawable.ic_tag_default_valvotra;
    }

    @Override
    public final TagShape getShape() {
        return this.defaultShape;
    }

    @Override
    public final long getTextColor() {
        return this.textColor;
    }

    @Override
    public final long getIconColor() {
        return this.iconColor;
    }

    @Override
    public final long getSecondaryColor() {
        return this.secondaryColor;
    }

    @Override
    public final long getPrimaryColor() {
        return this.primaryColor;
    }

    /**
     * Boxes the int resource id into an Integer on each call.
     */
    @Override
    public final Integer getIconResId() {
        return this.iconResId;
    }

    @Override
    public final long getBorderColor() {
        return this.borderColor;
    }
}
