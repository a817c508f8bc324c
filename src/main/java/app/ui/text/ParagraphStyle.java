/*
 * Snapshots a paragraph text style from the current theme at construction and serves it through
 * the SheetStyle getters. The variant picks between two nearly identical reads. Variant 1 takes
 * its colour from ObjectUtils.getContentKey and its two font colours through resolveLong, while
 * variant 0 and any other number use the theme content colour and resolveOrDefault. All fields are
 * final, so each getter returns the value stored then. TextStyleFactory.createOverlay builds
 * variant 0 for STRONG and variant 1 for ACCENT.
 */
package app.ui.text;

import androidx.compose.runtime.o_2;

import app.buttons.layout.ButtonLayoutUtils;
import app.buttons.slots.ButtonSlots;
import app.context.LocalContext;
import app.sheet.SheetStyle;
import app.text.TextStyle;
import app.theme.ThemeTokens;
import app.util.ObjectUtils;

public final class ParagraphStyle implements SheetStyle
{
    /**
     * Values other than 1 follow the default branch in the constructor and in every getter, so
     * variant 7 behaves like 0.
     */
    public final int variant;

    /**
     * Both variants set PLAIN here, ":" as separator and true for bold.
     */
    public final TextStyleFactory kind;

    public final String separator;

    public final boolean bold;

    /**
     * With offset and background, the only fields whose source depends on the variant.
     */
    public final long color;

    /**
     * Text size from the theme text tokens; padding is filled by the same read.
     */
    public final float width;

    public final float padding;

    public final float spacing;

    public final TextStyle fontFamily;

    public final float scale;

    /**
     * Typography size; baseline is filled by the same read.
     */
    public final float lineHeight;

    public final float baseline;

    public final long offset;

    public final long background;

    /**
     * Header value of the theme layout, cast to TextStyle, so a value of another type throws
     * ClassCastException.
     */
    public final TextStyle fallbackFontFamily;

    public ParagraphStyle(o_2 composer, int variant) {
        super();

        // Stored before the switch, so the raw number survives even when the default branch builds
        // the style.
        this.variant = variant;
        switch (variant) {
            case 0:
            default:
                this.kind = TextStyleFactory.PLAIN;
                this.separator = ":";
                this.bold = true;
                // getClass throws a NullPointerException when LocalContext.current gives null, so
                // each theme read below runs only with a current context.
                LocalContext.current(composer).getClass();
                this.color = ThemeTokens.getColors(composer).getContent().resolve(composer);
                LocalContext.current(composer).getClass();
                this.width = ThemeTokens.getTextTokens(composer).getTextSize();
                LocalContext.current(composer).getClass();
                this.padding = ThemeTokens.getTextTokens(composer).getTextSize();
                LocalContext.current(composer).getClass();
                this.spacing = ThemeTokens.getTextTokens(composer).getLetterScale();
                // The slots object is cast to ButtonSlots; another type throws and stops
                // construction before scale is set.
                this.fontFamily = ((ButtonSlots) ButtonLayoutUtils.getBodyOf(composer, composer).slots).first;
                LocalContext.current(composer).getClass();
                this.scale = ThemeTokens.getMotion(composer).getScale().resolveValue(composer);
                LocalContext.current(composer).getClass();
                this.lineHeight = ThemeTokens.getTypography(composer).getSize();
                LocalContext.current(composer).getClass();
                this.baseline = ThemeTokens.getTypography(composer).getSize();
                LocalContext.current(composer).getClass();
                // Variant 0 resolves both font colours with resolveOrDefault; variant 1 uses
                // resolveLong for the same pair.
                this.offset = ThemeTokens.getColors(composer).getFont().resolveOrDefault(composer);
                LocalContext.current(composer).getClass();
                this.background = ThemeTokens.getColors(composer).getFont().resolveOrDefault(composer);
                LocalContext.current(composer).getClass();
                this.fallbackFontFamily = (TextStyle) ThemeTokens.getLayout(composer).getHeader().value;
                break;

            case 1:
                this.kind = TextStyleFactory.PLAIN;
                this.separator = ":";
                this.bold = true;
                // Variant 1 has no context check before this line because its colour does not come
                // from ThemeTokens.
                this.color = ObjectUtils.getContentKey(composer, composer, composer);
                LocalContext.current(composer).getClass();
                this.width = ThemeTokens.getTextTokens(composer).getTextSize();
                LocalContext.current(composer).getClass();
                this.padding = ThemeTokens.getTextTokens(composer).getTextSize();
                LocalContext.current(composer).getClass();
                this.spacing = ThemeTokens.getTextTokens(composer).getLetterScale();
                this.fontFamily = ((ButtonSlots) ButtonLayoutUtils.getBodyOf(composer, composer).slots).first;
                LocalContext.current(composer).getClass();
                this.scale = ThemeTokens.getMotion(composer).getScale().resolveValue(composer);
                LocalContext.current(composer).getClass();
                this.lineHeight = ThemeTokens.getTypography(composer).getSize();
                LocalContext.current(composer).getClass();
                this.baseline = ThemeTokens.getTypography(composer).getSize();
                LocalContext.current(composer).getClass();
                this.offset = ThemeTokens.getColors(composer).getFont().resolveLong(composer);
                LocalContext.current(composer).getClass();
                this.background = ThemeTokens.getColors(composer).getFont().resolveLong(composer);
                LocalContext.current(composer).getClass();
                this.fallbackFontFamily = (TextStyle) ThemeTokens.getLayout(composer).getHeader().value;
        }

    }

    /**
     * Both branches of this switch, and of every getter below, return the same field, so the
     * variant never changes a getter's result.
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

    /**
     * Returns color, the content colour long.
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
        }

        return result;
    }

    /**
     * Returns bold, true for both variants.
     */
    @Override
    public final boolean isEnabled() {
        boolean result;
        switch (this.variant) {
            case 0:
            default:
                result = this.bold;
                break;

            case 1:
                result = this.bold;
        }

        return result;
    }

    /**
     * Returns the first body slot stored in fontFamily.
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

    /**
     * Returns separator, ":" for both variants.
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
        }

        return result;
    }

    /**
     * Returns lineHeight, the typography size.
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
     * Returns background, filled by the same font colour call as offset.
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
     * Returns the theme header style stored in fallbackFontFamily.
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
     * Returns padding, which shares its source with width since both come from getTextSize.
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
     * Returns baseline, from the same typography size read that feeds getWeight.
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
     * Returns spacing, the letter scale from the text tokens.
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

    /**
     * Returns offset, the font colour long.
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
        }

        return result;
    }

    /**
     * Returns scale, the motion scale resolved through the composer.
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
