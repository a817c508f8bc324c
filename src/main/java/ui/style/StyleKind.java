/*
 * Acts as a style factory whose behavior depends on an int level. createTypography and createIcon
 * pick a concrete style with a switch, while getSpacing and getTextStyle read values from the
 * ThemeTokens found with ThemeKeys.tokens. Each method places its work between X with a fixed
 * integer and q(false) on the composer cast to v_2. Three shared instances exist, with levels 0, 1
 * and 2.
 */
package ui.style;

import androidx.compose.runtime.l3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import dimens.Spacing;
import text.TextStyle;
import theme.ThemeTokens;
import theme.locals.ThemeKeys;
import ui.items.IconSpec;
import ui.items.StyleFactory;
import ui.items.TypographySpec;
import unnamed.StringHelpers;

public final class StyleKind implements StyleFactory {

    public static final StyleKind fullKind = new StyleKind(0);
    public static final StyleKind compactKind = new StyleKind(1);
    public static final StyleKind wideKind = new StyleKind(2);

    public final int level;

    public StyleKind(int i) {
        this.level = i;
    }

    @Override
    public TypographySpec createTypography(o_2 composer) {
        // Only level 0 gets TypographyStyle; any other value, for example compactKind (1) or
        // wideKind (2), falls to default and yields ListItemStyle.
        switch (this.level) {
            case 0: {
                v_2 img = (v_2) composer;
                img.X(-1029194806);
                TypographyStyle style = new TypographyStyle(img);
                img.q(false);
                return style;
            }
            default: {
                v_2 img2 = (v_2) composer;
                img2.X(92583024);
                TypographySpec listItem = new ListItemStyle(img2);
                img2.q(false);
                return listItem;
            }
        }
    }

    @Override
    public IconSpec createIcon(o_2 composer) {
        // Same split as createTypography: level 0 builds IconStyle, and every other level builds
        // ExtendedStyle.
        switch (this.level) {
            case 0: {
                v_2 img = (v_2) composer;
                img.X(476039542);
                IconSpec iconSpec = new IconStyle(img);
                img.q(false);
                return iconSpec;
            }
            default: {
                v_2 img2 = (v_2) composer;
                img2.X(-1224493244);
                IconSpec extended = new ExtendedStyle(img2);
                img2.q(false);
                return extended;
            }
        }
    }

    public float getSpacing(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(383413899);

        l3_2 key = ThemeKeys.tokens;
        ThemeTokens theme = (ThemeTokens) composerImpl.k(key);
        StringHelpers.getSpacing(theme, composerImpl, composerImpl);
        // The returned value is read from the static Spacing.value after the helper call, not from
        // the call's return value.
        float spacing = Spacing.value;

        composerImpl.q(false);
        return spacing;
    }

    public TextStyle getTextStyle(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-515722434);

        l3_2 key = ThemeKeys.tokens;
        ThemeTokens theme = (ThemeTokens) composerImpl.k(key);
        // The body2 entry of the theme typography, with its currentStyle cast to TextStyle.
        TextStyle textStyle = (TextStyle) StringHelpers.getBody2(theme, composerImpl).currentStyle;

        composerImpl.q(false);
        return textStyle;
    }
}
