/*
 * Stateless SizeMeasures singleton shared by the styles in this package. The three int getters
 * return drawable resource ids, not counts. Every resolver except resolveSpacing casts the result
 * of k(ThemeKeys.localTokens) to ThemeTokens. It then either reads one value from the spacing,
 * dimensions or sizes groups or the input styles, or hands the tokens to a helper in
 * ButtonLayoutUtils, ObjectUtils or StringHelpers with the flag false. Each resolver first calls X
 * with its own fixed key; those that do not return a helper's result directly also call q(false)
 * before returning.
 */
package app.theme.inputs;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.ui.compose2.SizeMeasures;

import app.buttons.layout.ButtonLayoutUtils;

import app.util.ObjectUtils;

import tokens.ThemeTokens;

import keys.ThemeKeys;

import pl.valvotra.modivoapp.R;

import styles.TextStyle;

import unnamed.StringHelpers;

import wrappers.StyleWrapper;

public final class DefaultInputFieldTokens implements SizeMeasures {
    public static final DefaultInputFieldTokens INSTANCE = new DefaultInputFieldTokens();

    @Override // app.ui.compose2.SizeMeasures
    public int getColumnCount() {
        // Returns the drawable resource id ic_input_eye, not a column count; getMaxLines and
        // getMinLines likewise return ic_input_eye_close and ic_input_clear.
        return R.drawable.ic_input_eye;
    }

    @Override // app.ui.compose2.SizeMeasures
    public int getMaxLines() {
        return R.drawable.ic_input_eye_close;
    }

    @Override // app.ui.compose2.SizeMeasures
    public int getMinLines() {
        return R.drawable.ic_input_clear;
    }

    @Override // app.ui.compose2.SizeMeasures
    public float resolveElevation(o_2 composer) {
        // Methods that take o_2 cast it to v_2, so any other o_2 implementation fails with
        // ClassCastException.
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1242425271);
        ThemeTokens themeTokens = (ThemeTokens) composerImpl.k(ThemeKeys.localTokens);
        // The tokens object is not otherwise used because spacing is static, so this call only
        // makes a null tokens value fail with NullPointerException before anything is read.
        themeTokens.getClass();
        float elevation = ThemeTokens.spacing(composerImpl).elevation();
        composerImpl.q(false);
        return elevation;
    }

    @Override // app.ui.compose2.SizeMeasures
    public float resolveIconSize(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-853613777);
        ThemeTokens themeTokens = (ThemeTokens) composerImpl.k(ThemeKeys.localTokens);
        themeTokens.getClass();
        // Unlike elevation, the icon size comes from a further call that needs the composer again.
        float iconSize = ThemeTokens.dimensions(composerImpl).getIcon().size(composerImpl);
        composerImpl.q(false);
        return iconSize;
    }

    @Override // app.ui.compose2.SizeMeasures
    public float resolveSpacing(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(17898359);
        composerImpl.q(false);
        // Returns the constant 200 without consulting the tokens, so theme changes never alter it.
        return 200;
    }

    @Override // app.ui.compose2.SizeMeasures
    public TextStyle resolveTextStyle(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1838938396);
        // Takes labelStyle from the input styles, casts it to StyleWrapper and returns its style
        // field; resolveBorderWidth reads valueStyle from the same source instead.
        TextStyle textStyle = ((StyleWrapper) StringHelpers.inputStyles((ThemeTokens) composerImpl.k(ThemeKeys.localTokens), composerImpl).labelStyle).style;
        composerImpl.q(false);
        return textStyle;
    }

    @Override // app.ui.compose2.SizeMeasures
    public float resolveBaseline(v_2 composer) {
        composer.X(1964740338);
        ThemeTokens themeTokens = (ThemeTokens) composer.k(ThemeKeys.localTokens);
        themeTokens.getClass();
        float baseline = ThemeTokens.sizes(composer).baseline();
        composer.q(false);
        return baseline;
    }

    @Override // app.ui.compose2.SizeMeasures
    public TextStyle resolveBorderWidth(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1431781754);
        // Despite the method name, this returns the valueStyle TextStyle, cast directly rather
        // than unwrapped from a StyleWrapper.
        TextStyle textStyle = (TextStyle) StringHelpers.inputStyles((ThemeTokens) composerImpl.k(ThemeKeys.localTokens), composerImpl).valueStyle;
        composerImpl.q(false);
        return textStyle;
    }

    @Override // app.ui.compose2.SizeMeasures
    public float resolveCornerRadius(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1420492553);
        return ButtonLayoutUtils.cornerRadius((ThemeTokens) composerImpl.k(ThemeKeys.localTokens), composerImpl, false);
    }

    @Override // app.ui.compose2.SizeMeasures
    public float resolveLineHeight(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1894828292);
        // resolveLineHeight and resolveOffsetX make the same helper call with the same flag and
        // differ only in their X key.
        return ObjectUtils.getFloatWithFlag((ThemeTokens) composerImpl.k(ThemeKeys.localTokens), composerImpl, false);
    }

    @Override // app.ui.compose2.SizeMeasures
    public float resolveOffsetX(v_2 composer) {
        composer.X(1158658791);
        return ObjectUtils.getFloatWithFlag((ThemeTokens) composer.k(ThemeKeys.localTokens), composer, false);
    }

    @Override // app.ui.compose2.SizeMeasures
    public float resolveOffsetY(v_2 composer) {
        composer.X(2119621987);
        return StringHelpers.resolveOffset((ThemeTokens) composer.k(ThemeKeys.localTokens), composer, false);
    }

    @Override // app.ui.compose2.SizeMeasures
    public float resolvePaddingStart(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(718360404);
        ThemeTokens themeTokens = (ThemeTokens) composerImpl.k(ThemeKeys.localTokens);
        themeTokens.getClass();
        float paddingStart = ThemeTokens.spacing(composerImpl).paddingStart();
        composerImpl.q(false);
        return paddingStart;
    }

    @Override // app.ui.compose2.SizeMeasures
    public float resolveStrokeWidth(v_2 composer) {
        composer.X(-1044676459);
        return ObjectUtils.getFloatAndRestore((ThemeTokens) composer.k(ThemeKeys.localTokens), composer, false);
    }
}
