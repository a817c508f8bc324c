/*
 * Supplies colors for the primary content style and is what ContentStyle.create returns for every
 * variant. The constructor caches a theme content value in color, and contentColor and iconColor
 * compute it afresh on each call.
 */
package content;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import contentspec.ColorSpec;
import contentspec.StyleSpec;
import theme.ThemeTokens;
import themekeys.ThemeKeys;
import app.util.ObjectUtils;

public final class PrimaryContentSpec implements ColorSpec {
    public final ContentDefaults defaults;
    public final long color;
    public final ContentStyle style;

    public PrimaryContentSpec(o_2 composer) {
        this.defaults = ContentDefaults.instance;
        this.style = ContentStyle.primary;
        // Uses the same helper and arguments as ContentIconSpec, so the two classes differ only in
        // their style field.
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
        ((v_2) composer).X(432601440);
        // Reads through ThemeKeys.localTheme each time, so it can follow a theme change that the
        // cached color field would not reflect.
        return ObjectUtils.getContentValueAndRestore((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), ((v_2) composer), false);
    }

    @Override  // ColorSpec
    public long iconColor(o_2 composer) {
        ((v_2) composer).X(1002809017);
        return ObjectUtils.getContentValueAndRestore((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), ((v_2) composer), false);
    }
}
