/*
 * Builds the standard slider's sizes and padding once from the theme and the button component
 * helpers, and serves them through ComponentTokens getters. Variant 1 fills the padding from
 * getPadding lookups, while every other variant puts Spacing.standard in all four positions of
 * both paddings. Track height, thumb width and thumb size are read the same way for every variant.
 * The color tokens and SliderDefaults.standard are fixed field values. Every getter switches on
 * variant yet returns the same field in each case.
 */
package slider;

import androidx.compose.runtime.Composer;

import ui.badge.CornerRadius;

import components.ButtonComponent;

import locals.LocalContext;

import slidertheme.ColorSet;
import slidertheme.ComponentTokens;

import spacing.Spacing;

import theme.ThemeTokens;

import tokens.ColorToken;

import units.Dp;

public final class SliderSpec implements ComponentTokens {

    public final int variant;

    /**
     * The same shared object CompactSliderSpec uses, so both specs report identical defaults.
     */
    public final SliderDefaults defaults = SliderDefaults.standard;

    @Override
    public final ColorSet getDefaults() {
        switch (variant) {
            case 0:
                return defaults;
            default:
                return defaults;
        }
    }

    /**
     * The active track token is primary and the inactive one is secondary, for every variant.
     */
    public final ColorToken activeTrackShape = ColorToken.primary;
    @Override
    public final ColorToken getActiveTrackShape() {
        switch (variant) {
            case 0:
                return activeTrackShape;
            default:
                return activeTrackShape;
        }
    }

    public final ColorToken inactiveTrackShape = ColorToken.secondary;
    @Override
    public final ColorToken getInactiveTrackShape() {
        switch (variant) {
            case 0:
                return inactiveTrackShape;
            default:
                return inactiveTrackShape;
        }
    }

    public SliderSpec(Composer composer, int variant) {
        this.variant = variant;
        // Only 1 takes the first branch; 0 and every other value run the default. Each branch must
        // assign trackHeight, thumbWidth, thumbSize and both paddings exactly once, since they are
        // final.
        switch (variant) {
            case 1:
                {
                    LocalContext.current(composer);
                    // Track height is the theme's default shape value in both branches.
                    trackHeight = ThemeTokens.getShapes(composer).getDefault();
                    LocalContext.current(composer);
                    ThemeTokens.getOpacities(composer).getDisabled();
                    // The constant 0.75 for every variant.
                    thumbWidth = 0.75F;
                    thumbSize = ButtonComponent.getThumbSize(composer, composer);
                    float activeTopStart = ButtonComponent.getPadding(composer, composer, composer);
                    float activeTopEnd = ButtonComponent.getPadding(composer, composer, composer);
                    ButtonComponent.getSpacing(composer, composer, composer);
                    float standardSpacing = Spacing.standard;
                    ButtonComponent.getSpacing(composer, composer, composer);
                    // Variant 1, traced: with a and b from two getPadding calls and s the standard
                    // spacing, activePadding is (a, b, s, s).
                    activePadding = new CornerRadius(activeTopStart, activeTopEnd, standardSpacing, standardSpacing);
                    float inactiveTopStart = ButtonComponent.getPadding(composer, composer, composer);
                    float inactiveTopEnd = ButtonComponent.getPadding(composer, composer, composer);
                    float inactiveBottomEnd = ButtonComponent.getPadding(composer, composer, composer);
                    float inactiveBottomStart = ButtonComponent.getPadding(composer, composer, composer);
                    // Four separate getPadding calls fill all four positions, so inactivePadding
                    // is (p, p, p, p) when each call returns the same p.
                    inactivePadding = new CornerRadius(inactiveTopStart, inactiveTopEnd, inactiveBottomEnd, inactiveBottomStart);
                    return;
                }
            default:
                {
                    LocalContext.current(composer);
                    trackHeight = ThemeTokens.getShapes(composer).getDefault();
                    LocalContext.current(composer);
                    ThemeTokens.getOpacities(composer).getDisabled();
                    thumbWidth = 0.75F;
                    // Thumb size comes from ButtonComponent.getThumbSize for every variant.
                    thumbSize = ButtonComponent.getThumbSize(composer, composer);
                    ButtonComponent.getSpacing(composer, composer, composer);
                    float standardSpacing = Spacing.standard;
                    ButtonComponent.getPaddingValues(composer, composer, composer, composer, composer).resolveStart(composer);
                    LocalContext.current(composer);
                    ThemeTokens.getComponents(composer).getBorder().resolveWidth(composer);
                    // Default branch: all four positions are Spacing.standard, giving (s, s, s,
                    // s).
                    activePadding = new CornerRadius(standardSpacing, standardSpacing, standardSpacing, standardSpacing);
                    ButtonComponent.getPaddingValues(composer, composer, composer, composer, composer).resolveStart(composer);
                    LocalContext.current(composer);
                    ThemeTokens.getComponents(composer).getBorder().resolveWidth(composer);
                    ButtonComponent.getSpacing(composer, composer, composer);
                    // Built the same way as activePadding, so both paddings hold equal values for
                    // every variant other than 1.
                    inactivePadding = new CornerRadius(standardSpacing, standardSpacing, standardSpacing, standardSpacing);
                    return;
                }
        }
    }

    public final float trackHeight;
    @Override
    public final float getTrackHeight() {
        switch (variant) {
            case 0:
                return trackHeight;
            default:
                return trackHeight;
        }
    }

    public final CornerRadius activePadding;
    @Override
    public final CornerRadius getActivePadding() {
        switch (variant) {
            case 0:
                return activePadding;
            default:
                return activePadding;
        }
    }

    public final CornerRadius inactivePadding;
    @Override
    public final CornerRadius getInactivePadding() {
        switch (variant) {
            case 0:
                return inactivePadding;
            default:
                return inactivePadding;
        }
    }

    public final float thumbWidth;
    @Override
    public final float getThumbWidth() {
        switch (variant) {
            case 0:
                return thumbWidth;
            default:
                return thumbWidth;
        }
    }

    public final float thumbSize;
    @Override
    public final float getThumbSize() {
        switch (variant) {
            case 0:
                return thumbSize;
            default:
                return thumbSize;
        }
    }

    @Override
    public final Dp getHeight() {
        switch (variant) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
