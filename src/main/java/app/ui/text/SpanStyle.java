/*
 * Snapshots a span text style at construction from theme tokens, button-component spacing and the
 * button body, and serves it through the same SheetStyle getters as ParagraphStyle. Both variants
 * share colour, spacing, text size and the first body slot; they differ in lineHeight, baseline
 * and fallbackFontFamily. TextStyleFactory.createOverlay builds variant 1 for PLAIN and QUIET and
 * variant 0 for MUTED.
 */
package app.ui.text;

import androidx.compose.runtime.o_2;

import app.buttons.component.ButtonComponent;
import app.buttons.layout.ButtonLayoutUtils;
import app.buttons.slots.ButtonSlots;
import app.context.LocalContext;
import app.dimens.Spacing;
import app.sheet.SheetStyle;
import app.text.TextStyle;
import app.theme.ThemeTokens;
import app.util.ObjectUtils;

public final class SpanStyle implements SheetStyle
{
    /**
     * Values other than 1 use the default branch, so variant 5 is built like 0.
     */
    public final int variant;

    /**
     * PLAIN and ":" in both variants, matching ParagraphStyle.
     */
    public final TextStyleFactory kind;

    public final String separator;

    /**
     * From ObjectUtils.getContentKey in both variants, unlike ParagraphStyle variant 0.
     */
    public final long color;

    public final float width;

    /**
     * Button component spacing; spacing is filled by the same call.
     */
    public final float padding;

    public final float spacing;

    /**
     * First body slot in both variants.
     */
    public final TextStyle fontFamily;

    public final float scale;

    /**
     * Typography offset for variant 1, a fixed 18 for variant 0; getWeight returns it.
     */
    public final float lineHeight;

    /**
     * 18 for variant 1 and 20 for variant 0; getLineHeight returns it.
     */
    public final float baseline;

    /**
     * First of two getSpacingLong reads; background takes the second.
     */
    public final long offset;

    public final long background;

    /**
     * The body's second slot for variant 1; for variant 0, the body header cast to TextStyle.
     */
    public final TextStyle fallbackFontFamily;

    public SpanStyle(o_2 composer, int variant) {
        super();

        // Stored before the switch so the getters keep the raw number.
        this.variant = variant;
        switch (variant) {
            case 1:
                this.kind = TextStyleFactory.PLAIN;
                this.separator = ":";
                this.color = ObjectUtils.getContentKey(composer, composer, composer);
                // getClass throws a NullPointerException when there is no current context, before
                // the text size read.
                LocalContext.current(composer).getClass();
                this.width = ThemeTokens.getTextTokens(composer).getTextSize();
                this.padding = ButtonComponent.getSpacing(composer, composer);
                this.spacing = ButtonComponent.getSpacing(composer, composer);
                // The body slots are cast to ButtonSlots; another type throws before scale is set.
                this.fontFamily = ((ButtonSlots) ButtonLayoutUtils.getBodyOf(composer, composer).slots).first;
                // Made at the same point in both branches, between fontFamily and scale, with no
                // result kept.
                ButtonComponent.applySpacing(composer, composer, composer);
                this.scale = Spacing.DEFAULT;
                LocalContext.current(composer).getClass();
                this.lineHeight = ThemeTokens.getTypography(composer).getOffset();
                this.baseline = (float) 18;
                this.offset = ButtonComponent.getSpacingLong(composer, composer, composer);
                this.background = ButtonComponent.getSpacingLong(composer, composer, composer);
                this.fallbackFontFamily = ((ButtonSlots) ButtonLayoutUtils.getBodyOf(composer, composer).slots).second;
                break;

            case 0:
            default:
                this.kind = TextStyleFactory.PLAIN;
                this.separator = ":";
                this.color = ObjectUtils.getContentKey(composer, composer, composer);
                LocalContext.current(composer).getClass();
                this.width = ThemeTokens.getTextTokens(composer).getTextSize();
                this.padding = ButtonComponent.getSpacing(composer, composer);
                this.spacing = ButtonComponent.getSpacing(composer, composer);
                this.fontFamily = ((ButtonSlots) ButtonLayoutUtils.getBodyOf(composer, composer).slots).first;
                ButtonComponent.applySpacing(composer, composer, composer);
                this.scale = Spacing.DEFAULT;
                this.lineHeight = (float) 18;
                this.baseline = (float) 20;
                this.offset = ButtonComponent.getSpacingLong(composer, composer, composer);
                this.background = ButtonComponent.getSpacingLong(composer, composer, composer);
                // The cast throws ClassCastException if the body header is not a TextStyle.
                this.fallbackFontFamily = (TextStyle) ButtonLayoutUtils.getBodyOf(composer, composer).header;
        }

    }

    /**
     * Both branches here and in every getter return the same field, so the variant shows only in
     * what the constructor stored.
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
        }

        return result;
    }

    /**
     * Returns width, the theme text size.
     */
    @Override
    public final float getElevation() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.width;
                break;

            case 1:
                result = this.width;
        }

        return result;
    }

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
        }

        return result;
    }

    /**
     * Fixed false regardless of variant or stored fields; ParagraphStyle returns true here.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Returns the first body slot held in fontFamily.
     */
    @Override
    public final TextStyle getShape() {
        TextStyle result;
        switch (this.variant) {
            case 0:
            default:
                result = this.fontFamily;
                break;

            case 1:
                result = this.fontFamily;
        }

        return result;
    }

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
        }

        return result;
    }

    /**
     * Returns lineHeight, for example 18 for variant 0.
     */
    @Override
    public final float getWeight() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.lineHeight;
                break;

            case 1:
                result = this.lineHeight;
        }

        return result;
    }

    /**
     * Returns background, the second getSpacingLong read.
     */
    @Override
    public final long getTimeMillis() {
        long result;
        switch (this.variant) {
            case 0:
            default:
                result = this.background;
                break;

            case 1:
                result = this.background;
        }

        return result;
    }

    /**
     * Returns fallbackFontFamily, chosen per variant.
     */
    @Override
    public final TextStyle getFontFamily() {
        TextStyle result;
        switch (this.variant) {
            case 0:
            default:
                result = this.fallbackFontFamily;
                break;

            case 1:
                result = this.fallbackFontFamily;
        }

        return result;
    }

    /**
     * Returns padding, the button spacing.
     */
    @Override
    public final float getLetterSpacing() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.padding;
                break;

            case 1:
                result = this.padding;
        }

        return result;
    }

    /**
     * Returns baseline, for example 20 for variant 0.
     */
    @Override
    public final float getLineHeight() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.baseline;
                break;

            case 1:
                result = this.baseline;
        }

        return result;
    }

    /**
     * Returns spacing, same source as padding.
     */
    @Override
    public final float getMaxWidth() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.spacing;
                break;

            case 1:
                result = this.spacing;
        }

        return result;
    }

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
        }

        return result;
    }

    /**
     * Returns scale, always Spacing.DEFAULT.
     */
    @Override
    public final float getHeight() {
        float result;
        switch (this.variant) {
            case 0:
            default:
                result = this.scale;
                break;

            case 1:
                result = this.scale;
        }

        return result;
    }
}
