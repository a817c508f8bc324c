/*
 * Supplies colors for the secondary content style. The constructor reads a content value from the
 * theme once and keeps it in color, while contentColor and iconColor look the theme up again on
 * each call through ThemeKeys.localTheme.
 */
package content;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import contentspec.ColorSpec;
import contentspec.StyleSpec;
import theme.ThemeTokens;
import themekeys.ThemeKeys;
import app.util.ObjectUtils;

public final class ContentIconSpec implements ColorSpec {
    public final ContentDefaults defaults;
    public final long color;
    public final ContentStyle style;

    public ContentIconSpec(o_2 composer) {
        this.defaults = ContentDefaults.instance;
        this.style = ContentStyle.secondary;
        // The same composer is passed twice to the helper, and the result stays fixed for this
        // instance's lifetime.
        this.color = ObjectUtils.getContentValue((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), composer, composer);
    }

    @Override  // ColorSpec
    public ContentDefaults getDefaults() {
        return this.defaults;
    }

    @Override  // ColorSpec
    public StyleSpec getStyle() {
        return this.style;
    }

    @Override  // ColorSpec
    public long getColor() {
        return this.color;
    }

    @Override  // ColorSpec
    public long contentColor(o_2 composer) {
        ((v_2) composer).X(-1059540626);
        // Matches iconColor apart from the X key, so both return the same value for a given theme.
        return ObjectUtils.getContentValueAndRestore((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), ((v_2) composer), false);
    }

    @Override  // ColorSpec
    public long iconColor(o_2 composer) {
        ((v_2) composer).X(-1398611705);
        return ObjectUtils.getContentValueAndRestore((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), ((v_2) composer), false);
    }
}
