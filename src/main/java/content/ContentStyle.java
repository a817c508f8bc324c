/*
 * Describes one of four content variants and answers text style, spacing and size queries for it
 * from the current theme, read through ThemeKeys.localTheme on the passed composer. Each switch
 * tells only variant 0 apart, so variants 1, 2 and 3 get the same results from every query. Each
 * branch passes its own constant key to X.
 */
package content;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.buttons.layout.ButtonLayoutUtils;
import contentspec.ColorSpec;
import contentspec.StyleSpec;
import app.di13.TextStyle;
import theme.ThemeTokens;
import themekeys.ThemeKeys;
import unnamed.StringHelpers;
import app.util.ObjectUtils;

public final class ContentStyle implements StyleSpec {
    public static final ContentStyle primary;
    public static final ContentStyle secondary;
    public static final ContentStyle tertiary;
    public static final ContentStyle disabled;
    /**
     * 0 is primary, 1 secondary, 2 tertiary and 3 disabled, matching the constants above; any
     * other int takes every default branch.
     */
    public final int variant;

    static {
        primary = new ContentStyle(0);
        secondary = new ContentStyle(1);
        tertiary = new ContentStyle(2);
        disabled = new ContentStyle(3);
    }

    public ContentStyle(int variant) {
        this.variant = variant;
    }

    /**
     * Builds a PrimaryContentSpec whatever the variant, between an X call and q(false); the spec
     * reads its color from the theme while it is constructed.
     */
    public ColorSpec create(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1467486858);
        PrimaryContentSpec spec = new PrimaryContentSpec(composer);
        composerImpl.q(false);
        return spec;
    }

    @Override  // StyleSpec
    public TextStyle textStyle(o_2 composer) {
        TextStyle textStyle;
        // Variant 0 takes body2's primaryStyle and any other variant takes its secondaryStyle; the
        // single q(false) after the switch pairs with whichever X ran.
        switch(this.variant) {
            case 0: {
                ((v_2) composer).X(-1665268168);
                textStyle = (TextStyle) StringHelpers.getBody2((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer)).primaryStyle;
                break;
            }
            default: {
                ((v_2) composer).X(-1854562232);
                textStyle = (TextStyle) StringHelpers.getBody2((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer)).secondaryStyle;
                break;
            }
        }
        ((v_2) composer).q(false);
        return textStyle;
    }

    @Override  // StyleSpec
    public float spacing(o_2 composer) {
        float value;
        // Variant 0 uses the spacing scale's primary value and the rest use its secondary value.
        // The default branch needs no break because it is the last case, and q(false) after the
        // switch pairs with either X.
        switch(this.variant) {
            case 0: {
                ((v_2) composer).X(943190064);
                ((v_2) composer).k(ThemeKeys.localTheme);
                value = ThemeTokens.spacingScale(((v_2) composer)).primary();
                break;
            }
            default: {
                ((v_2) composer).X(1406249024);
                ((v_2) composer).k(ThemeKeys.localTheme);
                value = ThemeTokens.spacingScale(((v_2) composer)).secondary();
            }
        }
        ((v_2) composer).q(false);
        return value;
    }

    @Override  // StyleSpec
    public float gap(o_2 composer) {
        float value;
        // Mirrors spacing apart from the X keys, so gap and spacing take their values from the
        // same scale entries for each variant.
        switch(this.variant) {
            case 0: {
                ((v_2) composer).X(1471693193);
                ((v_2) composer).k(ThemeKeys.localTheme);
                value = ThemeTokens.spacingScale(((v_2) composer)).primary();
                break;
            }
            default: {
                ((v_2) composer).X(1371044825);
                ((v_2) composer).k(ThemeKeys.localTheme);
                value = ThemeTokens.spacingScale(((v_2) composer)).secondary();
            }
        }
        ((v_2) composer).q(false);
        return value;
    }

    @Override  // StyleSpec
    public float borderWidth(o_2 composer) {
        float value;
        // Only variant 0 reads the theme, and every other variant returns the fixed width 2; for
        // example, ContentStyle.disabled.borderWidth(...) gives 2.0f.
        switch(this.variant) {
            case 0: {
                ((v_2) composer).X(363807832);
                // the helper closes the group itself
                value = StringHelpers.getFloatAndSetFlag((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), false);
                break;
            }
            default: {
                ((v_2) composer).X(-69212568);
                ((v_2) composer).q(false);
                value = 2;
            }
        }
        return value;
    }

    @Override  // StyleSpec
    public float padding(o_2 composer) {
        float value;
        // Both branches call the same helper with the same arguments and differ only in the X key,
        // so padding comes from the same source for every variant.
        switch(this.variant) {
            case 0: {
                ((v_2) composer).X(-741911879);
                value = StringHelpers.getFloatAndSetFlag((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), false);
                break;
            }
            default: {
                ((v_2) composer).X(1203378441);
                value = StringHelpers.getFloatAndSetFlag((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), false);
            }
        }
        return value;
    }

    @Override  // StyleSpec
    public float cornerRadius(o_2 composer) {
        float value;
        // As in padding, every variant reads the same ObjectUtils helper, and only the X key
        // changes.
        switch(this.variant) {
            case 0: {
                ((v_2) composer).X(485581511);
                value = ObjectUtils.getFloatWithFlag((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), false);
                break;
            }
            default: {
                ((v_2) composer).X(547673239);
                value = ObjectUtils.getFloatWithFlag((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), false);
            }
        }
        return value;
    }

    @Override  // StyleSpec
    public float startInset(o_2 composer) {
        float value;
        // Variant 0 reads its inset through StringHelpers and other variants read it through
        // ButtonLayoutUtils, both with the flag false.
        switch(this.variant) {
            case 0: {
                ((v_2) composer).X(-170474330);
                value = StringHelpers.getFloatAndSetFlag((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), false);
                break;
            }
            default: {
                ((v_2) composer).X(15147574);
                value = ButtonLayoutUtils.readFloatAndSetFlag((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), false);
            }
        }
        return value;
    }

    @Override  // StyleSpec
    public float endInset(o_2 composer) {
        float value;
        // Uses the same helper split as startInset, with its own X keys.
        switch(this.variant) {
            case 0: {
                ((v_2) composer).X(965515789);
                value = StringHelpers.getFloatAndSetFlag((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), false);
                break;
            }
            default: {
                ((v_2) composer).X(655435101);
                value = ButtonLayoutUtils.readFloatAndSetFlag((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme), ((v_2) composer), false);
            }
        }
        return value;
    }
}
