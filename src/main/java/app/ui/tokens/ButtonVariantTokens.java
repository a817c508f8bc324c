/*
 * Builds button style values for six variant paths in the constructor and exposes them through the
 * ComponentTokens getters, which return the stored fields whatever the variant. Colours, elevation
 * and pressed opacity are set the same way on every path; what changes is where container size and
 * label padding come from and how the four padding and shape slots are filled. Variants 1 and 5
 * build the same padding and shape, as do 3 and default, while 2 and 4 match ButtonTokens default
 * and variant 1. Values are read through the composer passed in or from static tokens.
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

import sizing.SizeDefaults;

import theme.ThemeTokensKt;

// Button token set with more variants; variants 2 to 5 take their sizes from SizeDefaults.
public final class ButtonVariantTokens implements ComponentTokens {
    /**
     * Read only by the constructor's switch; each getter returns one field in every case, so a
     * caller cannot tell variants apart by the getters' branching.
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
     * Four slots in CornerRadius constructor order; whether a slot takes cornerSize, the spacing
     * large value or Spacing.base depends on the variant.
     */
    public final CornerRadius shape;
    public final CornerRadius padding;

    /**
     * Values 1 to 5 have their own branch; 0, negatives and values above 5 fall to default. Every
     * branch must assign all final fields before returning or the class will not compile, so a new
     * field needs a value in all six.
     */
    public ButtonVariantTokens(final o_2 composer, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                final TokenDefaults defaults = TokenDefaults.INSTANCE;

                this.primaryColor = ColorToken.PRIMARY;
                this.secondaryColor = ColorToken.SECONDARY;
                this.tertiaryColor = ColorToken.TERTIARY;
                this.elevation = ButtonComponent.size(composer, composer);
                // Variant 1 keeps the TokenDefaults size of 170, unlike variants 2 to 5.
                this.containerSize = TokenDefaults.defaultSize;

                LocalUiContext.current(composer);
                ThemeTokensKt.opacities(composer).pressed();
                this.pressedOpacity = 0.75f;

                // Variant 1 and default take label padding from the same ButtonComponent size call
                // as elevation; variants 2 to 5 read it from the theme sizes instead.
                this.labelPadding = ButtonComponent.size(composer, composer);
                ButtonComponent.edgeInset(composer, composer, composer);
                final float unitPadding = Spacing.base;
                // Only the second padding slot comes from cornerSize here, so padding is (base,
                // cornerSize, base, base).
                final float paddingTopEnd = ButtonComponent.cornerSize(composer, composer, composer);
                ButtonComponent.spacing(composer, composer, composer, composer, composer).small(composer);
                this.padding = new CornerRadius(
                        unitPadding,
                        paddingTopEnd,
                        unitPadding,
                        unitPadding
                );

                // Slots two and four take the spacing large value from two separate calls, giving
                // a shape of (base, large, base, large).
                final float shapeTopEnd = ButtonComponent.spacing(composer, composer, composer, composer, composer).large(composer);
                final float shapeBottomStart = ButtonComponent.spacing(composer, composer, composer, composer, composer).large(composer);
                this.shape = new CornerRadius(
                        unitPadding,
                        shapeTopEnd,
                        unitPadding,
                        shapeBottomStart
                );
                return;
            }

            case 2: {
                final SizeDefaults defaults = SizeDefaults.INSTANCE;

                this.primaryColor = ColorToken.PRIMARY;
                this.secondaryColor = ColorToken.SECONDARY;
                this.tertiaryColor = ColorToken.TERTIARY;
                this.elevation = ButtonComponent.size(composer, composer);
                // Variants 2 to 5 take SizeDefaults.defaultSize in place of the 170 from
                // TokenDefaults.
                this.containerSize = SizeDefaults.defaultSize;

                LocalUiContext.current(composer);
                ThemeTokensKt.opacities(composer).pressed();
                this.pressedOpacity = 0.75f;

                LocalUiContext.current(composer);
                // The theme's labelPadding replaces the ButtonComponent size call that variant 1
                // and default use.
                this.labelPadding = ThemeTokensKt.sizes(composer).labelPadding();

                ButtonComponent.edgeInset(composer, composer, composer);
                final float unitPadding = Spacing.base;
                ButtonComponent.spacing(composer, composer, composer, composer, composer).small(composer);
                LocalUiContext.current(composer);
                ThemeTokensKt.shapes(composer).small().size(composer);
                // Variant 2 is the plain form: padding and shape are both four Spacing.base slots.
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
                this.shape = new CornerRadius(
                        unitPadding,
                        unitPadding,
                        unitPadding,
                        unitPadding
                );
                return;
            }

            case 3: {
                final SizeDefaults defaults = SizeDefaults.INSTANCE;

                this.primaryColor = ColorToken.PRIMARY;
                this.secondaryColor = ColorToken.SECONDARY;
                this.tertiaryColor = ColorToken.TERTIARY;
                this.elevation = ButtonComponent.size(composer, composer);
                this.containerSize = SizeDefaults.defaultSize;

                LocalUiContext.current(composer);
                ThemeTokensKt.opacities(composer).pressed();
                this.pressedOpacity = 0.75f;

                LocalUiContext.current(composer);
                this.labelPadding = ThemeTokensKt.sizes(composer).labelPadding();

                // The first two padding slots come from cornerSize and the last two from
                // Spacing.base.
                final float paddingTopStart = ButtonComponent.cornerSize(composer, composer, composer);
                final float paddingTopEnd = ButtonComponent.cornerSize(composer, composer, composer);
                ButtonComponent.edgeInset(composer, composer, composer);
                final float unitPadding = Spacing.base;
                ButtonComponent.edgeInset(composer, composer, composer);
                this.padding = new CornerRadius(
                        paddingTopStart,
                        paddingTopEnd,
                        unitPadding,
                        unitPadding
                );

                final float shapeTopStart = ButtonComponent.cornerSize(composer, composer, composer);
                final float shapeTopEnd = ButtonComponent.cornerSize(composer, composer, composer);
                final float shapeBottomEnd = ButtonComponent.cornerSize(composer, composer, composer);
                final float shapeBottomStart = ButtonComponent.cornerSize(composer, composer, composer);
                // All four shape slots come from separate cornerSize calls, none from
                // Spacing.base.
                this.shape = new CornerRadius(
                        shapeTopStart,
                        shapeTopEnd,
                        shapeBottomEnd,
                        shapeBottomStart
                );
                return;
            }

            case 4: {
                final SizeDefaults defaults = SizeDefaults.INSTANCE;

                this.primaryColor = ColorToken.PRIMARY;
                this.secondaryColor = ColorToken.SECONDARY;
                this.tertiaryColor = ColorToken.TERTIARY;
                this.elevation = ButtonComponent.size(composer, composer);
                this.containerSize = SizeDefaults.defaultSize;

                LocalUiContext.current(composer);
                ThemeTokensKt.opacities(composer).pressed();
                this.pressedOpacity = 0.75f;

                LocalUiContext.current(composer);
                this.labelPadding = ThemeTokensKt.sizes(composer).labelPadding();

                // Padding here is (cornerSize, base, base, base), matching ButtonTokens variant 1.
                final float paddingTopStart = ButtonComponent.cornerSize(composer, composer, composer);
                ButtonComponent.edgeInset(composer, composer, composer);
                final float unitPadding = Spacing.base;
                ButtonComponent.spacing(composer, composer, composer, composer, composer).small(composer);
                this.padding = new CornerRadius(
                        paddingTopStart,
                        unitPadding,
                        unitPadding,
                        unitPadding
                );

                final float shapeTopStart = ButtonComponent.cornerSize(composer, composer, composer);
                final float shapeBottomEnd = ButtonComponent.spacing(composer, composer, composer, composer, composer).large(composer);
                ButtonComponent.edgeInset(composer, composer, composer);
                // Shape is (cornerSize, base, large, base); only the label padding and container
                // size sources differ from ButtonTokens variant 1.
                this.shape = new CornerRadius(
                        shapeTopStart,
                        unitPadding,
                        shapeBottomEnd,
                        unitPadding
                );
                return;
            }

            case 5: {
                final SizeDefaults defaults = SizeDefaults.INSTANCE;

                this.primaryColor = ColorToken.PRIMARY;
                this.secondaryColor = ColorToken.SECONDARY;
                this.tertiaryColor = ColorToken.TERTIARY;
                this.elevation = ButtonComponent.size(composer, composer);
                this.containerSize = SizeDefaults.defaultSize;

                LocalUiContext.current(composer);
                ThemeTokensKt.opacities(composer).pressed();
                this.pressedOpacity = 0.75f;

                LocalUiContext.current(composer);
                this.labelPadding = ThemeTokensKt.sizes(composer).labelPadding();

                ButtonComponent.edgeInset(composer, composer, composer);
                final float unitPadding = Spacing.base;
                // Padding and shape repeat variant 1 slot for slot; only label padding and
                // container size come from other sources.
                final float paddingTopEnd = ButtonComponent.cornerSize(composer, composer, composer);
                ButtonComponent.spacing(composer, composer, composer, composer, composer).small(composer);
                this.padding = new CornerRadius(
                        unitPadding,
                        paddingTopEnd,
                        unitPadding,
                        unitPadding
                );

                final float shapeTopEnd = ButtonComponent.spacing(composer, composer, composer, composer, composer).large(composer);
                final float shapeBottomStart = ButtonComponent.spacing(composer, composer, composer, composer, composer).large(composer);
                this.shape = new CornerRadius(
                        unitPadding,
                        shapeTopEnd,
                        unitPadding,
                        shapeBottomStart
                );
                return;
            }

            default: {
                // Default covers 0 and every value outside 1 to 5, with the TokenDefaults size and
                // ButtonComponent label padding, as in variant 1.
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

                final float paddingTopStart = ButtonComponent.cornerSize(composer, composer, composer);
                final float paddingTopEnd = ButtonComponent.cornerSize(composer, composer, composer);
                ButtonComponent.edgeInset(composer, composer, composer);
                final float unitPadding = Spacing.base;
                ButtonComponent.edgeInset(composer, composer, composer);
                // Padding (cornerSize, cornerSize, base, base) and a shape of four cornerSize
                // slots, the same as variant 3.
                this.padding = new CornerRadius(
                        paddingTopStart,
                        paddingTopEnd,
                        unitPadding,
                        unitPadding
                );

                final float shapeTopStart = ButtonComponent.cornerSize(composer, composer, composer);
                final float shapeTopEnd = ButtonComponent.cornerSize(composer, composer, composer);
                final float shapeBottomEnd = ButtonComponent.cornerSize(composer, composer, composer);
                final float shapeBottomStart = ButtonComponent.cornerSize(composer, composer, composer);
                this.shape = new CornerRadius(
                        shapeTopStart,
                        shapeTopEnd,
                        shapeBottomEnd,
                        shapeBottomStart
                );
                return;
            }
        }
    }

    @Override
    public float getElevation() {
        // Cases 0 to 4 and default all return the same field, and every getter below follows this
        // pattern, so adding a case changes no result.
        switch (this.variant) {
            case 0: return this.elevation;
            case 1: return this.elevation;
            case 2: return this.elevation;
            case 3: return this.elevation;
            case 4: return this.elevation;
            default: return this.elevation;
        }
    }

    @Override
    public Dp getContainerSize() {
        switch (this.variant) {
            // Wraps the stored float in a new Dp on each call; for variant 1 or default that is a
            // Dp of 170.
            case 0: return new Dp(this.containerSize);
            case 1: return new Dp(this.containerSize);
            case 2: return new Dp(this.containerSize);
            case 3: return new Dp(this.containerSize);
            case 4: return new Dp(this.containerSize);
            default: return new Dp(this.containerSize);
        }
    }

    @Override
    public float getPressedOpacity() {
        switch (this.variant) {
            case 0: return this.pressedOpacity;
            case 1: return this.pressedOpacity;
            case 2: return this.pressedOpacity;
            case 3: return this.pressedOpacity;
            case 4: return this.pressedOpacity;
            default: return this.pressedOpacity;
        }
    }

    @Override
    public float getLabelPadding() {
        switch (this.variant) {
            case 0: return this.labelPadding;
            case 1: return this.labelPadding;
            case 2: return this.labelPadding;
            case 3: return this.labelPadding;
            case 4: return this.labelPadding;
            default: return this.labelPadding;
        }
    }

    @Override
    public CornerRadius getPadding() {
        switch (this.variant) {
            case 0: return this.padding;
            case 1: return this.padding;
            case 2: return this.padding;
            case 3: return this.padding;
            case 4: return this.padding;
            default: return this.padding;
        }
    }

    @Override
    public ColorSet getPrimaryColor() {
        // primaryColor is a ColorToken returned as a ColorSet, so ColorToken must be a ColorSet
        // type for this to compile.
        switch (this.variant) {
            case 0: return this.primaryColor;
            case 1: return this.primaryColor;
            case 2: return this.primaryColor;
            case 3: return this.primaryColor;
            case 4: return this.primaryColor;
            default: return this.primaryColor;
        }
    }

    @Override
    public ColorToken getSecondaryColor() {
        switch (this.variant) {
            case 0: return this.secondaryColor;
            case 1: return this.secondaryColor;
            case 2: return this.secondaryColor;
            case 3: return this.secondaryColor;
            case 4: return this.secondaryColor;
            default: return this.secondaryColor;
        }
    }

    @Override
    public ColorToken getTertiaryColor() {
        switch (this.variant) {
            case 0: return this.tertiaryColor;
            case 1: return this.tertiaryColor;
            case 2: return this.tertiaryColor;
            case 3: return this.tertiaryColor;
            case 4: return this.tertiaryColor;
            default: return this.tertiaryColor;
        }
    }

    @Override
    public CornerRadius getShape() {
        switch (this.variant) {
            // Returns the CornerRadius built in the constructor; variant 3 and default, for
            // example, give four cornerSize slots.
            case 0: return this.shape;
            case 1: return this.shape;
            case 2: return this.shape;
            case 3: return this.shape;
            case 4: return this.shape;
            default: return this.shape;
        }
    }
}
