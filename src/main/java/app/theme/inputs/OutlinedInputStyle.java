/*
 * Outlined counterpart of FilledInputStyle, exposed as a DarkContentStyle. Every colour is read
 * straight from ThemeTokens.colors rather than through helpers, and alpha comes from
 * ButtonComponent.resolveAlpha. All values are fixed at construction, and the measures are the
 * shared DefaultInputFieldTokens.
 */
package app.theme.inputs;

import androidx.compose.runtime.o_2;

import app.ui.compose2.DarkContentStyle;
import app.ui.compose2.SizeMeasures;

import tokens.ThemeTokens;

import themecontext.LocalContext;

import components.ButtonComponent;

public final class OutlinedInputStyle implements DarkContentStyle {
    public final long borderColor;
    public final long containerColor;
    public final long contentColor;
    public final DefaultInputFieldTokens measures;
    public final long minLines;
    public final long maxLines;
    public final float supportingTextStyle;

    public OutlinedInputStyle(o_2 composer) {
        this.measures = DefaultInputFieldTokens.INSTANCE;
        // Each LocalContext call before a colour read has its result discarded; it only forces a
        // NullPointerException when the context is missing.
        LocalContext.current(composer).getClass();
        // The container colour reads surface base here, whereas the filled style takes
        // ObjectUtils.getSurfaceId.
        this.containerColor = ThemeTokens.colors(composer).getSurface().base(composer);
        LocalContext.current(composer).getClass();
        this.contentColor = ThemeTokens.colors(composer).getForeground().strong(composer);
        LocalContext.current(composer).getClass();
        // borderColor, minLines and maxLines all read content primary, so getBorderColor,
        // getSurfaceColor and getTextColor report the same theme entry.
        this.borderColor = ThemeTokens.colors(composer).getContent().primary(composer);
        LocalContext.current(composer).getClass();
        this.minLines = ThemeTokens.colors(composer).getContent().primary(composer);
        LocalContext.current(composer).getClass();
        this.maxLines = ThemeTokens.colors(composer).getContent().primary(composer);
        this.supportingTextStyle = ButtonComponent.resolveAlpha(composer, composer);
    }

    @Override // app.ui.compose2.DarkContentStyle
    public final SizeMeasures getMeasures() {
        return this.measures;
    }

    @Override // app.ui.compose2.DarkContentStyle
    public final long getPrimaryColor() {
        return this.containerColor;
    }

    @Override // app.ui.compose2.DarkContentStyle
    public final long getSecondaryColor() {
        return this.contentColor;
    }

    @Override // app.ui.compose2.DarkContentStyle
    public final long getSurfaceColor() {
        // getSurfaceColor is backed by the field named minLines, which holds a colour.
        return this.minLines;
    }

    @Override // app.ui.compose2.DarkContentStyle
    public final long getTextColor() {
        return this.maxLines;
    }

    @Override // app.ui.compose2.DarkContentStyle
    public final long getBorderColor() {
        return this.borderColor;
    }

    @Override // app.ui.compose2.DarkContentStyle
    public final float getAlpha() {
        return this.supportingTextStyle;
    }
}
