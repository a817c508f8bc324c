/*
 * Builds a fixed set of button style values once, in the constructor, and hands them back through
 * the ComponentTokens getters. The constructor branches on the variant: 1 gives padding and shape
 * their own first-slot values, while any other value gives four equal Spacing.base slots. Sizes
 * come from static tokens and from ButtonComponent and theme lookups made through the composer
 * passed in, so an instance can only be built where such a composer is at hand. Every field is
 * final, so the getters just read what the constructor stored.
 */
package app.ui.tokens;

import androidx.compose.runtime.o_2;

import units.Dp;

import design.ColorSet;
import design.ComponentTokens;

import ui.badge.CornerRadius;

import dimens.ButtonComponent;

import environment.LocalUiContext;

import layout.Spacing;

import palette.ColorToken;

import theme.ThemeTokensKt;

// Button token set; the variant decides how padding and shape are built.
public final class ButtonTokens implements ComponentTokens {
    /**
     * Only the constructor switches on this to pick values; each getter returns the same field in
     * every branch, so after construction the variant changes nothing a caller reads.
     */
    public final int variant;
    public final ColorToken primaryColor;
    public final ColorToken secondaryColor;
    public final ColorToken tertiaryColor;
    public final float elevation;
    public final float containerSize;
    public final float pressedOpacity;
    public final float labelPadding;
    /**
     * Four slots in CornerRadius constructor order; which slots differ from Spacing.base depends
     * on the variant.
     */
    public final CornerRadius padding;
    public final CornerRadius shape;

    /**
     * Each branch must assign every final field before its return or the class will not compile,
     * so a field added here needs a value in both branches. Variant 1 is the only special case; 0,
     * negatives and anything above 1 go to default.
     */
    public ButtonTokens(final o_2 composer, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                final TokenDefaults defaults = TokenDefaults.INSTANCE;

                this.primaryColor = ColorToken.PRIMARY;
                this.secondaryColor = ColorToken.SECONDARY;
                this.tertiaryColor = ColorToken.TERTIARY;

                // Elevation and label padding both take their value from this same two-argument
                // ButtonComponent size call.
                this.elevation = ButtonComponent.size(composer, composer);
                // TokenDefaults.defaultSize is 170, so getContainerSize later returns a Dp of 170.
                this.containerSize = TokenDefaults.defaultSize;

                LocalUiContext.current(composer);
                ThemeTokensKt.opacities(composer).pressed();
                // Pressed opacity is the constant 0.75f in both branches.
                this.pressedOpacity = 0.75f;

                this.labelPadding = ButtonComponent.size(composer, composer);
                // Only the first padding slot comes from cornerSize; the other three share
                // Spacing.base.
                final float paddingTopStart = ButtonComponent.cornerSize(composer, composer, composer);
                ButtonComponent.edgeInset(composer, composer, composer);
                final float unitPadding = Spacing.base;
                ButtonComponent.spacing(composer, composer, composer, composer, composer).small(composer);
                // Example for variant 1: padding is (cornerSize, base, base, base), so only its
                // first slot can differ from the rest.
                this.padding = new CornerRadius(
                        paddingTopStart,
                        unitPadding,
                        unitPadding,
                        unitPadding
                );

                final float shapeTopStart = ButtonComponent.cornerSize(composer, composer, composer);
                // Shape takes cornerSize in slot one and the spacing large value in slot three,
                // while slots two and four stay at Spacing.base.
                final float shapeBottomEnd = ButtonComponent.spacing(composer, composer, composer, composer, composer).large(composer);
                ButtonComponent.edgeInset(composer, composer, composer);
                this.shape = new CornerRadius(
                        shapeTopStart,
                        unitPadding,
                        shapeBottomEnd,
                        unitPadding
                );
                return;
            }
            default: {
                final TokenDefaults defaults = TokenDefaults.INSTANCE;

                this.primaryColor = ColorToken.PRIMARY;
                this.secondaryColor = ColorToken.SECONDARY;
                this.tertiaryColor = ColorToken.TERTIARY;

                this.elevation = ButtonComponent.size(composer, composer);
                this.containerSize = TokenDefaults.defaultSize;

                LocalUiContext.current(composer);
                ThemeTokensKt.opacities(composer).pressed();
                this.pressedOpacity = 0.75f;

                this.labelPadding = ButtonComponent.size(composer, composer);
                ButtonComponent.edgeInset(composer, composer, composer);
                final float unitPadding = Spacing.base;
                ButtonComponent.spacing(composer, composer, composer, composer, composer).small(composer);
                LocalUiContext.current(composer);
                ThemeTokensKt.shapes(composer).small().size(composer);
                // Default padding uses Spacing.base in all four slots, so it is even on every
                // corner, unlike variant 1.
                this.padding = new CornerRadius(
                        unitPadding,
                        unitPadding,
                        unitPadding,
                        unitPadding
                );

                ButtonComponent.spacing(composer, composer, composer, composer, composer).small(composer);
                LocalUiContext.current(composer);
                ThemeTokensKt.shapes(composer).small().size(composer);
                ButtonComponent.edgeInset(composer, composer, composer);
                // Default shape is likewise four Spacing.base slots, the same values as the
                // padding built above.
                this.shape = new CornerRadius(
                        unitPadding,
                        unitPadding,
                        unitPadding,
                        unitPadding
                );
                return;
            }
        }
    }

    @Override
    public float getElevation() {
        // Both branches return the same field, as in every getter below.
        switch (this.variant) {
            case 0: return this.elevation;
            default: return this.elevation;
        }
    }

    @Override
    public Dp getContainerSize() {
        switch (this.variant) {
            // A new Dp wrapping the stored float is built on each call.
            case 0: return new Dp(this.containerSize);
            default: return new Dp(this.containerSize);
        }
    }

    @Override
    public float getPressedOpacity() {
        switch (this.variant) {
            case 0: return this.pressedOpacity;
            default: return this.pressedOpacity;
        }
    }

    @Override
    public float getLabelPadding() {
        switch (this.variant) {
            case 0: return this.labelPadding;
            default: return this.labelPadding;
        }
    }

    @Override
    public CornerRadius getPadding() {
        switch (this.variant) {
            case 0: return this.padding;
            default: return this.padding;
        }
    }

    @Override
    public ColorSet getPrimaryColor() {
        // primaryColor is a ColorToken returned as a ColorSet, so ColorToken must be a ColorSet
        // type for this to compile.
        switch (this.variant) {
            case 0: return this.primaryColor;
            default: return this.primaryColor;
        }
    }

    @Override
    public ColorToken getSecondaryColor() {
        switch (this.variant) {
            case 0: return this.secondaryColor;
            default: return this.secondaryColor;
        }
    }

    @Override
    public ColorToken getTertiaryColor() {
        switch (this.variant) {
            case 0: return this.tertiaryColor;
            default: return this.tertiaryColor;
        }
    }

    @Override
    public CornerRadius getShape() {
        switch (this.variant) {
            // Returns the CornerRadius built in the constructor: four Spacing.base slots unless
            // the variant is 1.
            case 0: return this.shape;
            default: return this.shape;
        }
    }
}
