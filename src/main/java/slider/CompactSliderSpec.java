/*
 * Builds the compact slider's sizes and padding once from the theme and the button component
 * helpers, then serves them through ComponentTokens getters. The constructor picks one of two
 * padding layouts by variant, while track height, thumb width and thumb size are read the same way
 * in both. The color tokens and the shared SliderDefaults are fixed field values that depend on
 * neither the variant nor the composer. Every getter switches on variant but returns the same
 * field in each case.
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

public final class CompactSliderSpec implements ComponentTokens {

    public final int variant;

    /**
     * The shared SliderDefaults.standard object, the same one the standard slider spec uses.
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
     * Fixed tokens: the active track uses primary and the inactive track uses secondary, for every
     * variant.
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

    public CompactSliderSpec(Composer composer, int variant) {
        this.variant = variant;
        // Only variant 1 takes the first layout; all others, including 0, use the default one.
        // Both branches must assign every final field.
        switch (variant) {
            case 1:
                {
                    LocalContext.current(composer);
                    trackHeight = ThemeTokens.getShapes(composer).getDefault();
                    LocalContext.current(composer);
                    ThemeTokens.getOpacities(composer).getDisabled();
                    // The constant 0.75 in both branches.
                    thumbWidth = 0.75F;
                    this.thumbSize = ButtonComponent.getThumbSize(composer, composer);
                    ButtonComponent.getSpacing(composer, composer, composer);
                    // Spacing.standard fills every padding position that is not read from
                    // getPadding or resolveEnd.
                    float standardSpacing = Spacing.standard;
                    float activeTopEnd = ButtonComponent.getPadding(composer, composer, composer);
                    ButtonComponent.getPaddingValues(composer, composer, composer, composer, composer).resolveStart(composer);
                    // Variant 1, traced: with p from getPadding and s the standard spacing,
                    // activePadding is (s, p, s, s), so only the second argument differs.
                    activePadding = new CornerRadius(standardSpacing, activeTopEnd, standardSpacing, standardSpacing);
                    float inactiveTopEnd = ButtonComponent.getPaddingValues(composer, composer, composer, composer, composer).resolveEnd(composer);
                    float inactiveBottomStart = ButtonComponent.getPaddingValues(composer, composer, composer, composer, composer).resolveEnd(composer);
                    // The second and fourth arguments are two separate resolveEnd reads of the
                    // padding values; the first and third are s.
                    inactivePadding = new CornerRadius(standardSpacing, inactiveTopEnd, standardSpacing, inactiveBottomStart);
                    return;
                }
            default:
                {
                    LocalContext.current(composer);
                    trackHeight = ThemeTokens.getShapes(composer).getDefault();
                    LocalContext.current(composer);
                    ThemeTokens.getOpacities(composer).getDisabled();
                    thumbWidth = 0.75F;
                    this.thumbSize = ButtonComponent.getThumbSize(composer, composer);
                    float activeTopStart = ButtonComponent.getPadding(composer, composer, composer);
                    ButtonComponent.getSpacing(composer, composer, composer);
                    float standardSpacing = Spacing.standard;
                    ButtonComponent.getPaddingValues(composer, composer, composer, composer, composer).resolveStart(composer);
                    // Default branch, traced: activePadding is (p, s, s, s), so the getPadding
                    // value sits in the first argument instead of the second as in variant 1.
                    activePadding = new CornerRadius(activeTopStart, standardSpacing, standardSpacing, standardSpacing);
                    float inactiveTopStart = ButtonComponent.getPadding(composer, composer, composer);
                    float inactiveBottomEnd = ButtonComponent.getPaddingValues(composer, composer, composer, composer, composer).resolveEnd(composer);
                    ButtonComponent.getSpacing(composer, composer, composer);
                    // inactivePadding is (p, s, e, s), where e is resolveEnd of the padding
                    // values.
                    inactivePadding = new CornerRadius(inactiveTopStart, standardSpacing, inactiveBottomEnd, standardSpacing);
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

    /**
     * Taken from ButtonComponent.getThumbSize in both branches.
     */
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
