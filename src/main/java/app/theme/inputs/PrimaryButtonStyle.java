/*
 * ContentStyle for a primary button in two forms chosen by kind. Kind 0 reads its colours and
 * alpha from theme helpers and uses the shared DefaultInputFieldTokens. Kind 1 builds a kind-0
 * instance, copies its values and wraps its measures in a TextEditBuffer. Each getter switches on
 * kind to pick the field holding the value, so both forms report the same colours and alpha and
 * differ only in measures.
 */
package app.theme.inputs;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.ui.compose2.ContentStyle;
import app.ui.compose2.SizeMeasures;

import app.util.ObjectUtils;

import tokens.ThemeTokens;

import themecontext.LocalContext;

import text.edit.TextEditBuffer;

import components.ButtonComponent;

public final class PrimaryButtonStyle implements ContentStyle {
    /**
     * Must be 0 or 1 for the two sides to agree. The constructor treats any value except 1 like 0,
     * while the getters treat any value except 0 like 1.
     */
    public final int kind;
    public final long borderColor;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final SizeMeasures measures;
    public final long pressedColor;
    public final float secondaryColor;

    public PrimaryButtonStyle(o_2 composer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                {
                    // Wraps the measures of kind 0; colors are stored permuted and the getters map them back.
                    v_2 composerImpl = (v_2) composer;
                    // Same key that InputStyleFactory.createPrimaryButtonStyle uses around the
                    // same nested kind-0 build.
                    composerImpl.X(1844920688);
                    PrimaryButtonStyle primaryButtonStyle = new PrimaryButtonStyle(composerImpl, 0);
                    composerImpl.q(false);
                    // The cast holds because the kind-0 branch always stores
                    // DefaultInputFieldTokens.INSTANCE.
                    DefaultInputFieldTokens defaultInputFieldTokens = (DefaultInputFieldTokens) primaryButtonStyle.measures;
                    this.measures = new TextEditBuffer(defaultInputFieldTokens);
                    this.containerColor = primaryButtonStyle.containerColor;
                    this.contentColor = primaryButtonStyle.pressedColor;
                    this.secondaryColor = primaryButtonStyle.secondaryColor;
                    // Trace: the base returns its borderColor from getTextColor. Here that value
                    // lands in disabledColor, which getTextColor returns for kind 1, so both kinds
                    // yield the same text colour.
                    this.disabledColor = primaryButtonStyle.borderColor;
                    this.pressedColor = primaryButtonStyle.disabledColor;
                    this.borderColor = primaryButtonStyle.contentColor;
                    return;
                }
            default:
                {
                    this.measures = DefaultInputFieldTokens.INSTANCE;
                    this.containerColor = ObjectUtils.getSurfaceId(composer, composer, composer);
                    LocalContext.current(composer).getClass();
                    this.contentColor = ThemeTokens.colors(composer).getForeground().subtle(composer);
                    // disabledColor and borderColor come from the same resolveColor call with the
                    // same arguments; kind 0 reports the first from getBorderColor and the second
                    // from getTextColor.
                    this.disabledColor = ButtonComponent.resolveColor(composer, composer, composer);
                    LocalContext.current(composer).getClass();
                    this.pressedColor = ThemeTokens.colors(composer).getContent().getMuted().color(composer);
                    this.borderColor = ButtonComponent.resolveColor(composer, composer, composer);
                    // Alpha is kept as a float in the field named secondaryColor, and getAlpha
                    // returns it unchanged for both kinds.
                    this.secondaryColor = ButtonComponent.resolveAlpha(composer, composer);
                    return;
                }
        }
    }

    @Override // app.ui.compose2.ContentStyle
    public final float getAlpha() {
        return this.secondaryColor;
    }

    @Override // app.ui.compose2.ContentStyle
    public final SizeMeasures getMeasures() {
        switch (this.kind) {
            case 0:
                // Each cast is checked at run time: kind 0 stores DefaultInputFieldTokens, while
                // kind 1 stores a TextEditBuffer.
                return (DefaultInputFieldTokens) this.measures;
            default:
                return (TextEditBuffer) this.measures;
        }
    }

    @Override // app.ui.compose2.ContentStyle
    public final long getPrimaryColor() {
        return this.containerColor;
    }

    @Override // app.ui.compose2.ContentStyle
    public final long getSecondaryColor() {
        switch (this.kind) {
            case 0:
                return this.contentColor;
            default:
                return this.borderColor;
        }
    }

    @Override // app.ui.compose2.ContentStyle
    public final long getSurfaceColor() {
        switch (this.kind) {
            case 0:
                return this.pressedColor;
            default:
                return this.contentColor;
        }
    }

    @Override // app.ui.compose2.ContentStyle
    public final long getTextColor() {
        switch (this.kind) {
            case 0:
                return this.borderColor;
            default:
                return this.disabledColor;
        }
    }

    @Override // app.ui.compose2.ContentStyle
    public final long getBorderColor() {
        switch (this.kind) {
            case 0:
                return this.disabledColor;
            default:
                return this.pressedColor;
        }
    }
}
