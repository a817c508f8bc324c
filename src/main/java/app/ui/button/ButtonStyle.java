/*
 * Resolves every visual property of a button once, in the constructor, from theme tokens and
 * component helpers read through the given composer. kind picks one of two token sets. Each getter
 * then returns the stored field, whatever kind is. Because every field is final, a style keeps the
 * theme values it saw at construction; a theme change needs a new instance. isHighlighted is fixed
 * at false.
 */
package app.ui.button;

import androidx.compose.runtime.o_2;

import app.designsystem.ThemeTokens;
import app.ui.button.spec.ButtonAppearance;
import app.ui.button.spec.ButtonMetrics;
import app.ui.button.spec.ButtonTypography;
import app.ui.components.ButtonComponent;
import app.buttons.layout.ButtonLayoutUtils;
import app.ui.locals.LocalContext;
import app.ui.text.TextStyle;
import app.ui.typography.StyleGroup;
import app.util.ObjectUtils;
import pl.valvotra.modivoapp.R;

public final class ButtonStyle implements ButtonAppearance, ButtonTypography, ButtonMetrics {
    /**
     * Only the constructor uses this to choose a branch. A value of 1 takes the second token set,
     * and any other value, 0 included, takes the first.
     */
    public final int kind;
    public final float borderWidth;
    public final long borderColor;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final int iconRes;
    public final float iconSpacing;
    public final long iconTint;
    public final TextStyle labelStyle;
    public final int lines;
    public final float paddingFactor;
    public final long rippleColor;
    public final ButtonSpec spec;
    public final float textSize;
    public final TextStyle valueStyle;

    /**
     * Both branches assign every final field, so the compiler guarantees a complete style
     * whichever kind arrives.
     */
    public ButtonStyle(o_2 composer, int kind) {
        this.kind = kind;
        switch (kind) {
            // Although it is written first, this arm runs only for values that case 1 does not
            // match, such as 0 or 7.
            default:
                this.spec = ButtonSpec.DEFAULT;
                this.labelStyle = (TextStyle) ButtonLayoutUtils.getBodyOf(composer, composer).bodyStyle;
                this.valueStyle = ((StyleGroup) ButtonLayoutUtils.getBodyOf(composer, composer).captionStyles).primary;
                this.borderWidth = ButtonComponent.borderWidth(composer, composer);
                // Container and ripple colors both come from ObjectUtils.getContentKey in this
                // branch, so in the default style they are equal.
                this.containerColor = ObjectUtils.getContentKey(composer, composer, composer);
                this.contentColor = ButtonComponent.textColor(composer, composer, composer);
                this.borderColor = ObjectUtils.getSurfaceId(composer, composer, composer);
                this.lines = 1;
                // The result is discarded; calling getClass on it throws a NullPointerException if
                // getTheme returns null, before the token below is read.
                LocalContext.getTheme(composer).getClass();
                this.textSize = ThemeTokens.typography(composer).getTextSize();
                LocalContext.getTheme(composer).getClass();
                this.disabledColor = ThemeTokens.colors(composer).getOutline().getDisabled(composer);
                LocalContext.getTheme(composer).getClass();
                // In this branch the icon tint comes from the neutral outline shade; case 1 uses
                // the outline emphasis color instead.
                this.iconTint = ThemeTokens.colors(composer).getOutline().getNeutral().getShade(composer);
                LocalContext.getTheme(composer).getClass();
                this.iconSpacing = ThemeTokens.spacing(composer).getIconSpacing();
                LocalContext.getTheme(composer).getClass();
                this.paddingFactor = ThemeTokens.spacing(composer).getPadding();
                // Both branches use the same dropdown arrow drawable, a single line and the same
                // spacing tokens.
                this.iconRes = R.drawable.ic_dropdown_arrow_down;
                this.rippleColor = ObjectUtils.getContentKey(composer, composer, composer);
                break;
            // Differs from the default branch in only two places: the container takes the subtle
            // content tone, and the icon tint takes the outline emphasis. The ripple still comes
            // from getContentKey, so here it no longer matches the container.
            case 1:
                this.spec = ButtonSpec.DEFAULT;
                this.labelStyle = (TextStyle) ButtonLayoutUtils.getBodyOf(composer, composer).bodyStyle;
                this.valueStyle = ((StyleGroup) ButtonLayoutUtils.getBodyOf(composer, composer).captionStyles).primary;
                this.borderWidth = ButtonComponent.borderWidth(composer, composer);
                LocalContext.getTheme(composer).getClass();
                this.containerColor = ThemeTokens.colors(composer).getContent().getSubtle().getTone(composer);
                this.contentColor = ButtonComponent.textColor(composer, composer, composer);
                this.borderColor = ObjectUtils.getSurfaceId(composer, composer, composer);
                this.lines = 1;
                LocalContext.getTheme(composer).getClass();
                this.textSize = ThemeTokens.typography(composer).getTextSize();
                LocalContext.getTheme(composer).getClass();
                this.disabledColor = ThemeTokens.colors(composer).getOutline().getDisabled(composer);
                LocalContext.getTheme(composer).getClass();
                this.iconTint = ThemeTokens.colors(composer).getOutline().getEmphasis(composer);
                LocalContext.getTheme(composer).getClass();
                this.iconSpacing = ThemeTokens.spacing(composer).getIconSpacing();
                LocalContext.getTheme(composer).getClass();
                this.paddingFactor = ThemeTokens.spacing(composer).getPadding();
                this.iconRes = R.drawable.ic_dropdown_arrow_down;
                this.rippleColor = ObjectUtils.getContentKey(composer, composer, composer);
                break;
        }
    }

    @Override
    public final ButtonSpec getSpec() {
        // Like every getter in this class, both arms return the same field, so the result never
        // depends on kind.
        switch (this.kind) {
            case 0:
                return this.spec;
            default:
                return this.spec;
        }
    }

    @Override
    public final long getBorderColor() {
        switch (this.kind) {
            case 0:
                return this.borderColor;
            default:
                return this.borderColor;
        }
    }

    @Override
    public final long getContainerColor() {
        switch (this.kind) {
            case 0:
                return this.containerColor;
            default:
                return this.containerColor;
        }
    }

    @Override
    public final long getDisabledColor() {
        switch (this.kind) {
            case 0:
                return this.disabledColor;
            default:
                return this.disabledColor;
        }
    }

    @Override
    public final TextStyle getValueStyle() {
        switch (this.kind) {
            case 0:
                return this.valueStyle;
            default:
                return this.valueStyle;
        }
    }

    @Override
    public final float getTextSize() {
        switch (this.kind) {
            case 0:
                return this.textSize;
            default:
                return this.textSize;
        }
    }

    /**
     * Always the dropdown arrow drawable set in the constructor.
     */
    @Override
    public final int getIconRes() {
        switch (this.kind) {
            case 0:
                return this.iconRes;
            default:
                return this.iconRes;
        }
    }

    @Override
    public final long getRippleColor() {
        switch (this.kind) {
            case 0:
                return this.rippleColor;
            default:
                return this.rippleColor;
        }
    }

    /**
     * Always 1, since both constructor branches set one line.
     */
    @Override
    public final int getLines() {
        switch (this.kind) {
            case 0:
                return this.lines;
            default:
                return this.lines;
        }
    }

    @Override
    public final TextStyle getLabelStyle() {
        switch (this.kind) {
            case 0:
                return this.labelStyle;
            default:
                return this.labelStyle;
        }
    }

    @Override
    public final float getPaddingFactor() {
        switch (this.kind) {
            case 0:
                return this.paddingFactor;
            default:
                return this.paddingFactor;
        }
    }

    @Override
    public final long getContentColor() {
        switch (this.kind) {
            case 0:
                return this.contentColor;
            default:
                return this.contentColor;
        }
    }

    /**
     * Returns false for every kind; no field backs it.
     */
    @Override
    public final boolean isHighlighted() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final float getIconSpacing() {
        switch (this.kind) {
            case 0:
                return this.iconSpacing;
            default:
                return this.iconSpacing;
        }
    }

    @Override
    public final float getBorderWidth() {
        switch (this.kind) {
            case 0:
                return this.borderWidth;
            default:
                return this.borderWidth;
        }
    }

    @Override
    public final long getIconTint() {
        switch (this.kind) {
            case 0:
                return this.iconTint;
            default:
                return this.iconTint;
        }
    }
}
