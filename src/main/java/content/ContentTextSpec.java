/*
 * Supplies secondary text colors. The constructor reads the theme's secondary content color once
 * into color, and contentColor and iconColor read that same color again on each call, each call
 * placed between its own X key and q(false).
 */
package content;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import contentspec.StyleSpec;
import contentspec.TextColorSpec;
import theme.ThemeTokens;
import themekeys.ThemeKeys;

public final class ContentTextSpec implements TextColorSpec {
    public final ContentDefaults defaults;
    public final long color;
    public final ContentStyle style;

    /**
     * Style is fixed to secondary, and the defaults are the shared ContentDefaults instance.
     */
    public ContentTextSpec(o_2 composer) {
        this.defaults = ContentDefaults.instance;
        this.style = ContentStyle.secondary;
        ((v_2) composer).k(ThemeKeys.localTheme);
        this.color = ThemeTokens.colors(composer).getContent().secondary(composer);
    }

    @Override  // TextColorSpec
    public ContentDefaults getDefaults() {
        return this.defaults;
    }

    @Override  // TextColorSpec
    public StyleSpec getStyle() {
        return this.style;
    }

    @Override  // TextColorSpec
    public long getColor() {
        return this.color;
    }

    @Override  // TextColorSpec
    public long contentColor(o_2 composer) {
        ((v_2) composer).X(-572957746);
        ((v_2) composer).k(ThemeKeys.localTheme);
        long color = ThemeTokens.colors(composer).getContent().secondary(composer);
        ((v_2) composer).q(false);
        return color;
    }

    @Override  // TextColorSpec
    public long iconColor(o_2 composer) {
        ((v_2) composer).X(86240743);
        ((v_2) composer).k(ThemeKeys.localTheme);
        // Uses the same lookup as contentColor, so both methods agree with the color field unless
        // the theme changes after construction.
        long color = ThemeTokens.colors(composer).getContent().secondary(composer);
        ((v_2) composer).q(false);
        return color;
    }
}
