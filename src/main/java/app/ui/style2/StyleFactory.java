/*
 * Turns the current composer into concrete style objects. Each resolve method casts the composer
 * to v_2 and calls X with its own integer constant. It then builds one style, whose constructor
 * reads the theme, calls q(false) and returns the style. The two shared instances hold no state
 * and behave the same, and the styles record filledInstance as their appearance either way.
 */
package app.ui.style2;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import ui.components.CombinedStyle;
import ui.components.ExtendedTextStyle;
import ui.components.FullStyle;

import keys.ThemeKeys;

import metrics.TokenMetrics;

import tokens.ThemeTokens;

public final class StyleFactory implements components.StyleFactory {
    public static final StyleFactory filledInstance = new StyleFactory();
    public static final StyleFactory outlinedInstance = new StyleFactory();

    /**
     * The cast throws ClassCastException for any composer that is not a v_2, and the same holds
     * for every method here.
     */
    @Override
    public ExtendedTextStyle resolveTextStyle(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1087123178);
        PlainStyle formattedText = new PlainStyle(composerImpl);
        composerImpl.q(false);
        return formattedText;
    }

    @Override
    public TextStyle resolveLabelStyle(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-304758648);
        TextStyle textStyle = new TextStyle(composerImpl);
        composerImpl.q(false);
        return textStyle;
    }

    @Override
    public CombinedStyle resolveCardStyle(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(978024712);
        IconStyle iconStyle = new IconStyle(composerImpl);
        composerImpl.q(false);
        return iconStyle;
    }

    @Override
    public FullStyle resolveButtonStyle(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(612517762);
        ShapeStyle shapeStyle = new ShapeStyle(composerImpl);
        composerImpl.q(false);
        return shapeStyle;
    }

    /**
     * Reads the theme tokens stored under localThemeTokens through k and passes them to
     * TokenMetrics, which produces the returned float.
     */
    public float resolveDensity(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1037027179);
        float density = TokenMetrics.resolve((ThemeTokens) composerImpl.k(ThemeKeys.localThemeTokens), composerImpl, false);
        composerImpl.q(false);
        return density;
    }
}
