/*
 * Builds one of four layout text styles from theme and button-component values at construction and
 * serves them through the SheetLayout getters. Variant 0, and any value outside 1 to 3, uses the
 * theme content colour, width 2, the typography padding and the theme header style; variant 1
 * differs only in reading its colour from ObjectUtils.getContentKey. Variants 2 and 3 take the
 * button spacing as width, a fixed 20 or 18, and a style from the button body. Every variant gets
 * NaN weight, the default spacing height and "." as separator.
 */
package app.ui.text;

import androidx.compose.runtime.o_2;

import app.buttons.component.ButtonComponent;
import app.buttons.layout.ButtonLayoutUtils;
import app.buttons.slots.ButtonSlots;
import app.context.LocalContext;
import app.dimens.Spacing;
import app.sheet.SheetLayout;
import app.text.TextStyle;
import app.theme.ThemeTokens;
import app.util.ObjectUtils;

public final class SheetLayoutStyle implements SheetLayout
{
    /**
     * Values outside 1 to 3 are built by the default branch, so 9 or -1 produce the same style as
     * 0.
     */
    public final int variant;

    /**
     * Kind and separator are the same in every variant: PLAIN and ".".
     */
    public final TextStyleFactory kind;

    public final String separator;

    /**
     * Only variant 0 reads this from the theme content colour; variants 1 to 3 use
     * ObjectUtils.getContentKey.
     */
    public final long color;

    /**
     * Button component spacing in every variant.
     */
    public final float letterSpacing;

    /**
     * 2 for variants 0 and 1; the button component spacing for variants 2 and 3.
     */
    public final float width;

    /**
     * Spacing.DEFAULT in every variant.
     */
    public final float baseline;

    /**
     * Float.NaN in every variant, so the getWeight result never equals itself, fails every
     * comparison and turns any sum with it into NaN.
     */
    public final float background;

    /**
     * Typography padding for variants 0 and 1, a fixed 20 for variant 2 and 18 for variant 3.
     */
    public final float fontFamily;

    /**
     * First of two getSpacingLong reads.
     */
    public final long offset;

    /**
     * Filled by the same getSpacingLong call as offset in every branch.
     */
    public final long lineHeight;

    /**
     * Theme layout header for variants 0 and 1, body header for 2, and the body's second slot for
     * 3.
     */
    public final TextStyle padding;

    public SheetLayoutStyle(o_2 composer, int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 2:
                this.kind = TextStyleFactory.PLAIN;
                this.separator = ".";
                this.color = ObjectUtils.getContentKey(composer, composer, composer);
                this.letterSpacing = ButtonComponent.getSpacing(composer, composer);
                this.width = ButtonComponent.getSpacing(composer, composer);
                // Each branch makes this call at the same point, after width and before baseline,
                // and keeps no result from it.
                ButtonComponent.applySpacing(composer, composer, composer);
                this.baseline = Spacing.DEFAULT;
                this.background = Float.NaN;
                this.fontFamily = (float) 20;
                this.offset = ButtonComponent.getSpacingLong(composer, composer, composer);
                this.lineHeight = ButtonComponent.getSpacingLong(composer, composer, composer);
                // The body header is cast to TextStyle; another type throws ClassCastException.
                this.padding = (TextStyle) ButtonLayoutUtils.getBodyOf(composer, composer).header;
                break;

            case 1:
                this.kind = TextStyleFactory.PLAIN;
                this.separator = ".";
                this.color = ObjectUtils.getContentKey(composer, composer, composer);
                this.letterSpacing = ButtonComponent.getSpacing(composer, composer);
                this.width = (float) 2;
                ButtonComponent.applySpacing(composer, composer, composer);
                this.baseline = Spacing.DEFAULT;
                this.background = Float.NaN;
                // getClass throws a NullPointerException if no current context is returned, before
                // the typography and layout reads.
                LocalContext.current(composer).getClass();
                this.fontFamily = ThemeTokens.getTypography(composer).getPadding();
                this.offset = ButtonComponent.getSpacingLong(composer, composer, composer);
                this.lineHeight = ButtonComponent.getSpacingLong(composer, composer, composer);
                LocalContext.current(composer).getClass();
                this.padding = (TextStyle) ThemeTokens.getLayout(composer).getHeader().value;
                break;

            // Default shares this branch; TextStyleFactory reaches it through STRONG, while PLAIN
            // and QUIET get variant 3.
            case 0:
            default:
                this.kind = TextStyleFactory.PLAIN;
                this.separator = ".";
                LocalContext.current(composer).getClass();
                this.color = ThemeTokens.getColors(composer).getContent().resolve(composer);
                this.letterSpacing = ButtonComponent.getSpacing(composer, composer);
                // An int literal widened to float, so it equals the (float) 2 of variant 1.
                this.width = 2;
                ButtonComponent.applySpacing(composer, composer, composer);
                this.baseline = Spacing.DEFAULT;
                this.background = Float.NaN;
                LocalContext.current(composer).getClass();
                this.fontFamily = ThemeTokens.getTypography(composer).getPadding();
                this.offset = ButtonComponent.getSpacingLong(composer, composer, composer);
                this.lineHeight = ButtonComponent.getSpacingLong(composer, composer, composer);
                LocalContext.current(composer).getClass();
                this.padding = (TextStyle) ThemeTokens.getLayout(composer).getHeader().value;
                break;

            case 3:
                this.kind = TextStyleFactory.PLAIN;
                this.separator = ".";
                this.color = ObjectUtils.getContentKey(composer, composer, composer);
                this.letterSpacing = ButtonComponent.getSpacing(composer, composer);
                this.width = ButtonComponent.getSpacing(composer, composer);
                ButtonComponent.applySpacing(composer, composer, composer);
                this.baseline = Spacing.DEFAULT;
                this.background = Float.NaN;
                this.fontFamily = (float) 18;
                this.offset = ButtonComponent.getSpacingLong(composer, composer, composer);
                this.lineHeight = ButtonComponent.getSpacingLong(composer, composer, composer);
                // The cast to ButtonSlots throws if the body slots are another type.
                this.padding = ((ButtonSlots) ButtonLayoutUtils.getBodyOf(composer, composer).slots).second;
        }

    }

    /**
     * Each of the four branches returns kind; the same holds for every getter below, so results
     * depend only on what the constructor stored.
     */
    @Override
    public final TextStyleFactory getIcon() {
        TextStyleFactory result;
        switch (this.variant) {
            case 0:
            default:
                result = this.kind;
                break;

            case 1:
                result = this.kind;
                break;

            case 2:
                result = this.kind;
                break;

            case 3:
                result = this.kind;
        }

        return result;
    }

    /**
     * Returns color, whose source depends on the variant.
     */
    @Override
    public final long getDuration() {
        long result;
        switch (this.variant) {
            case 0:
            default:
                result = this.color;
                break;

            case 1:
                result = this.color;
                break;

            case 2:
                result = this.color;
                break;

            case 3:
                result = this.color;
        }

        return result;
    }

    /**
     * Returns separator, "." in every variant.
     */
    @Override
    public final String getTitle() {
        String result;
        switch (this.variant) {
            case 0:
            default:
                result = this.separator;
                break;

            case 1:
                result = this.separator;
                break;

            case 2:
                result = this.separator;
                break;

            case 3:
                result = this.separator;
        }

        return result;
    }

    /**
     * Returns background, NaN for every variant.
     */
    @Override
    public final float getWeight() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.background;
                break;

            case 1:
                result = this.background;
                break;

            case 2:
                result = this.background;
                break;

            case 3:
                result = this.background;
        }

        return result;
    }

    /**
     * Returns lineHeight, the second getSpacingLong read.
     */
    @Override
    public final long getTimeMillis() {
        long result;
        switch (this.variant) {
            case 0:
            default:
                result = this.lineHeight;
                break;

            case 1:
                result = this.lineHeight;
                break;

            case 2:
                result = this.lineHeight;
                break;

            case 3:
                result = this.lineHeight;
        }

        return result;
    }

    /**
     * Returns padding, the TextStyle chosen per variant.
     */
    @Override
    public final TextStyle getFontFamily() {
        TextStyle result;
        switch (this.variant) {
            case 0:
            default:
                result = this.padding;
                break;

            case 1:
                result = this.padding;
                break;

            case 2:
                result = this.padding;
                break;

            case 3:
                result = this.padding;
        }

        return result;
    }

    /**
     * Returns letterSpacing, the button spacing in every variant.
     */
    @Override
    public final float getLetterSpacing() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.letterSpacing;
                break;

            case 1:
                result = this.letterSpacing;
                break;

            case 2:
                result = this.letterSpacing;
                break;

            case 3:
                result = this.letterSpacing;
        }

        return result;
    }

    /**
     * Returns the float fontFamily field, for example 20 for variant 2.
     */
    @Override
    public final float getLineHeight() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.fontFamily;
                break;

            case 1:
                result = this.fontFamily;
                break;

            case 2:
                result = this.fontFamily;
                break;

            case 3:
                result = this.fontFamily;
        }

        return result;
    }

    /**
     * Returns width, for example 2 for variant 1.
     */
    @Override
    public final float getMaxWidth() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.width;
                break;

            case 1:
                result = this.width;
                break;

            case 2:
                result = this.width;
                break;

            case 3:
                result = this.width;
        }

        return result;
    }

    /**
     * Returns offset, the first getSpacingLong read.
     */
    @Override
    public final long getOffset() {
        long result;
        switch (this.variant) {
            case 0:
            default:
                result = this.offset;
                break;

            case 1:
                result = this.offset;
                break;

            case 2:
                result = this.offset;
                break;

            case 3:
                result = this.offset;
        }

        return result;
    }

    /**
     * Returns baseline, always Spacing.DEFAULT.
     */
    @Override
    public final float getHeight() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.baseline;
                break;

            case 1:
                result = this.baseline;
                break;

            case 2:
                result = this.baseline;
                break;

            case 3:
                result = this.baseline;
        }

        return result;
    }
}
