/*
 * Supplies slider measurements that are read from the theme on each call rather than stored: each
 * ColorSet method casts the composer to ComposerImpl, looks the value up and returns it. Several
 * methods share a source. The three thumb elevations (resting, pressed, hovered) all come from
 * StringHelpers.resolveSpacing, and the five corner radii all come from the theme's small shape.
 * The two static instances hold no state and behave identically.
 */
package slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import unnamed.StringHelpers;

import app.buttons.layout.ButtonLayoutUtils;

import slidertheme.ColorSet;

import theme.ThemeTokens;

import themekeys.ThemeKeys;

public final class SliderDefaults implements ColorSet {
    /**
     * Both slider spec classes take standard.
     */
    public static final SliderDefaults standard = new SliderDefaults();
    public static final SliderDefaults compact = new SliderDefaults();

    public SliderDefaults() {
    }

    @Override
    public float getThumbDiameter(Composer composer) {
        // Any Composer that is not a ComposerImpl throws ClassCastException here, as in every
        // method of this class.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-1659585040);
        composerImpl.q(false);
        return 26;
    }

    @Override
    public float getPressedThumbElevation(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(1007871845);
        // Same call as getThumbElevation and getHoveredThumbElevation, so the pressed, resting and
        // hovered elevations all come from one lookup.
        return StringHelpers.resolveSpacing((ThemeTokens) composerImpl.k(ThemeKeys.localTheme), composerImpl, false);
    }

    @Override
    public float getTrackCornerRadius(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-844793380);
        composerImpl.k(ThemeKeys.localTheme);
        // Reads the theme's small shape value; the other corner radius methods repeat this exact
        // lookup.
        float radius = ThemeTokens.getShapes(composerImpl).getSmall();
        composerImpl.q(false);
        return radius;
    }

    @Override
    public float getTrackInset(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-1492654917);
        // Unlike the radius methods, the inset comes from ButtonLayoutUtils.resolveInset, given
        // the ThemeTokens obtained via ThemeKeys.localTheme.
        return ButtonLayoutUtils.resolveInset((ThemeTokens) composerImpl.k(ThemeKeys.localTheme), composerImpl, false);
    }

    @Override
    public float getThumbElevation(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(989234743);
        return StringHelpers.resolveSpacing((ThemeTokens) composerImpl.k(ThemeKeys.localTheme), composerImpl, false);
    }

    @Override
    public float getThumbCornerRadius(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(544558191);
        composerImpl.k(ThemeKeys.localTheme);
        float radius = ThemeTokens.getShapes(composerImpl).getSmall();
        composerImpl.q(false);
        return radius;
    }

    @Override
    public float getIndicatorCornerRadius(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(1288581931);
        composerImpl.k(ThemeKeys.localTheme);
        float radius = ThemeTokens.getShapes(composerImpl).getSmall();
        composerImpl.q(false);
        return radius;
    }

    @Override
    public float getTickCornerRadius(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-1874218745);
        composerImpl.k(ThemeKeys.localTheme);
        float radius = ThemeTokens.getShapes(composerImpl).getSmall();
        composerImpl.q(false);
        return radius;
    }

    @Override
    public float getLabelCornerRadius(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(1958663371);
        composerImpl.k(ThemeKeys.localTheme);
        float radius = ThemeTokens.getShapes(composerImpl).getSmall();
        composerImpl.q(false);
        return radius;
    }

    @Override
    public float getHoveredThumbElevation(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-695909674);
        return StringHelpers.resolveSpacing((ThemeTokens) composerImpl.k(ThemeKeys.localTheme), composerImpl, false);
    }
}
