/*
 * Filled input colours and alpha are read once from theme helpers at construction and served
 * through the LightContentStyle getters, together with the shared DefaultInputFieldTokens
 * measures. Because every field is final, a theme change shows up only in a new instance, such as
 * one from InputStyleFactory.createFilledInputStyle.
 */
package app.theme.inputs;

import androidx.compose.runtime.o_2;

import app.ui.compose2.LightContentStyle;
import app.ui.compose2.SizeMeasures;

import app.util.ObjectUtils;

import tokens.ThemeTokens;

import themecontext.LocalContext;

import components.ButtonComponent;

public final class FilledInputStyle implements LightContentStyle {
    public final long borderColor;
    public final long containerColor;
    public final long contentColor;
    public final DefaultInputFieldTokens measures;
    /**
     * Holds a colour, not a count; getSurfaceColor returns it, and maxLines likewise backs
     * getTextColor.
     */
    public final long minLines;
    public final long maxLines;
    public final float supportingTextStyle;

    public FilledInputStyle(o_2 composer) {
        this.measures = DefaultInputFieldTokens.INSTANCE;
        this.containerColor = ObjectUtils.getSurfaceId(composer, composer, composer);
        // The result is discarded and ThemeTokens.colors is static, so this line only fails early
        // with NullPointerException when no current context is returned.
        LocalContext.current(composer).getClass();
        this.contentColor = ThemeTokens.colors(composer).getForeground().strong(composer);
        this.borderColor = ButtonComponent.resolveColor(composer, composer, composer);
        this.minLines = ObjectUtils.getContentKey(composer, composer, composer);
        // Same call and arguments as borderColor; getTextColor reports this value and
        // getBorderColor reports the other.
        this.maxLines = ButtonComponent.resolveColor(composer, composer, composer);
        this.supportingTextStyle = ButtonComponent.resolveAlpha(composer, composer);
    }

    @Override // app.ui.compose2.LightContentStyle
    public final SizeMeasures getMeasures() {
        return this.measures;
    }

    @Override // app.ui.compose2.LightContentStyle
    public final long getPrimaryColor() {
        return this.containerColor;
    }

    @Override // app.ui.compose2.LightContentStyle
    public final long getSecondaryColor() {
        return this.contentColor;
    }

    @Override // app.ui.compose2.LightContentStyle
    public final long getSurfaceColor() {
        return this.minLines;
    }

    @Override // app.ui.compose2.LightContentStyle
    public final long getTextColor() {
        return this.maxLines;
    }

    @Override // app.ui.compose2.LightContentStyle
    public final long getBorderColor() {
        return this.borderColor;
    }

    @Override // app.ui.compose2.LightContentStyle
    public final float getAlpha() {
        return this.supportingTextStyle;
    }
}
