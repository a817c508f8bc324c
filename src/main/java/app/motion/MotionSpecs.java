/*
 * Names three motion variants. Given a composer, it builds the matching enter, exit or combined
 * animation specs, or reads sizes from the theme tokens. Every composer method casts the composer
 * to v_2 and calls X with a fixed key first; all but getScale end with q(false). The variant
 * number picks the animation class, and 1 is handled apart from every other value.
 */
package app.motion;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import defaults.EnterSpec;
import defaults.ExitSpec;
import defaults.SpecProvider;
import dimens.Spacing;
import unnamed.StringHelpers;
import theme.ThemeTokens;
import themelocals.ThemeKeys;
import app.util.ObjectUtils;

public final class MotionSpecs implements SpecProvider {

    public static final MotionSpecs Fade;
    public static final MotionSpecs Slide;
    public static final MotionSpecs Scale;
    /**
     * 0, 1 and 2 stand for Fade, Slide and Scale; only 1 is singled out by the create methods.
     */
    public final int variant;

    public MotionSpecs(int variant) {
        this.variant = variant;
    }

    /**
     * Returns the corner size of the current shapes, the same value getRadius reads.
     */
    public float getDuration(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-312241624);
        ((ThemeTokens) composerImpl.k(ThemeKeys.LocalThemeTokens)).getClass();
        float duration = ThemeTokens.currentShapes(composerImpl).getCorner().size(composerImpl);
        composerImpl.q(false);
        return duration;
    }

    // The group started here is not ended in this method.
    public float getScale(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-448784706);
        // The float comes from ObjectUtils.getFloatAndRestore applied to the current tokens, with
        // false as its last argument.
        float scale = ObjectUtils.getFloatAndRestore((ThemeTokens) composerImpl.k(ThemeKeys.LocalThemeTokens), composerImpl, false);
        return scale;
    }

    @Override
    public EnterSpec create(o_2 composer) {
        // Variant 1 yields a FadeInAnimation; 0, 2 and any other value yield a SlideInAnimation.
        // Each branch uses its own X key.
        switch (variant) {
            case 1: {
                v_2 composerImpl = (v_2) composer;
                composerImpl.X(-950958486);
                FadeInAnimation fadeInAnimation = new FadeInAnimation(composerImpl);
                composerImpl.q(false);
                return fadeInAnimation;
            }
            default: {
                v_2 composerImpl = (v_2) composer;
                composerImpl.X(240083625);
                SlideInAnimation slideInAnimation = new SlideInAnimation(composerImpl);
                composerImpl.q(false);
                return slideInAnimation;
            }
        }
    }

    @Override
    public AnimatedSpec createAnimated(o_2 composer) {
        int variant = this.variant;
        v_2 composerImpl = (v_2) composer;
        // Variant 1 maps to AnimatedSpec kind 0, and every other variant maps to kind 1.
        switch (variant) {
            case 1: {
                composerImpl.X(-1825660922);
                AnimatedSpec animatedSpec = new AnimatedSpec(composerImpl, 0);
                composerImpl.q(false);
                return animatedSpec;
            }
            default: {
                composerImpl.X(-800938412);
                AnimatedSpec animatedSpec = new AnimatedSpec(composerImpl, 1);
                composerImpl.q(false);
                return animatedSpec;
            }
        }
    }

    @Override
    public ExitSpec createExit(o_2 composer) {
        // Mirrors create: variant 1 yields a FadeOutAnimation, and every other variant yields a
        // SlideOutAnimation.
        switch (variant) {
            case 1: {
                v_2 composerImpl = (v_2) composer;
                composerImpl.X(616629180);
                FadeOutAnimation fadeOutAnimation = new FadeOutAnimation(composerImpl);
                composerImpl.q(false);
                return fadeOutAnimation;
            }
            default: {
                v_2 composerImpl = (v_2) composer;
                composerImpl.X(1064832023);
                SlideOutAnimation slideOutAnimation = new SlideOutAnimation(composerImpl);
                composerImpl.q(false);
                return slideOutAnimation;
            }
        }
    }

    public float getElevation(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(785512755);
        // Whatever pipeToSink does, the value returned is always the static Spacing.base, not a
        // token lookup.
        StringHelpers.pipeToSink((ThemeTokens) composerImpl.k(ThemeKeys.LocalThemeTokens), composerImpl, composerImpl);
        float base = Spacing.base;
        composerImpl.q(false);
        return base;
    }

    public float getWidth(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(777866466);
        ((ThemeTokens) composerImpl.k(ThemeKeys.LocalThemeTokens)).getClass();
        // Width comes from the current sizes tokens.
        float width = ThemeTokens.currentSizes(composerImpl).getWidth();
        composerImpl.q(false);
        return width;
    }

    public float getHeight(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1689701398);
        // Same result as getElevation: Spacing.base after the pipeToSink call.
        StringHelpers.pipeToSink((ThemeTokens) composerImpl.k(ThemeKeys.LocalThemeTokens), composerImpl, composerImpl);
        float base = Spacing.base;
        composerImpl.q(false);
        return base;
    }

    public float getRadius(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1033932721);
        ((ThemeTokens) composerImpl.k(ThemeKeys.LocalThemeTokens)).getClass();
        float radius = ThemeTokens.currentShapes(composerImpl).getCorner().size(composerImpl);
        composerImpl.q(false);
        return radius;
    }

    static {
        // Fade, Slide and Scale get variants 0, 1 and 2 in that order.
        Fade = new MotionSpecs(0);
        Slide = new MotionSpecs(1);
        Scale = new MotionSpecs(2);
    }
}
