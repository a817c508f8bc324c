/*
 * Same two-kind ContentStyle structure as PrimaryButtonStyle, here for a secondary button. Kind 0
 * differs only in its theme sources: the content colour comes from the inverse foreground tone,
 * and pressedColor comes from ObjectUtils.getContentKey. Kind 1 nests a kind-0 instance under its
 * own key, copies its values into permuted fields and wraps its measures in a TextEditBuffer.
 * Because each getter switches on kind, both kinds report equal colours and alpha.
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

public final class SecondaryButtonStyle implements ContentStyle {
    /**
     * Expected to be 0 or 1. The constructor sends every value except 1 down the kind-0 branch,
     * while every getter sends every value except 0 to its kind-1 field.
     */
    public final int kind;
    public final long borderColor;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final SizeMeasures measures;
    public final long pressedColor;
    public final float secondaryColor;

    public SecondaryButtonStyle(o_2 composer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                {
                    // Wraps the measures of kind 0; colors are stored permuted and the getters map them back.
                    v_2 composerImpl = (v_2) composer;
                    // Its own key, distinct from the one PrimaryButtonStyle uses for its nested
                    // build.
                    composerImpl.X(472009584);
                    SecondaryButtonStyle secondaryButtonStyle = new SecondaryButtonStyle(composerImpl, 0);
                    composerImpl.q(false);
                    DefaultInputFieldTokens defaultInputFieldTokens = (DefaultInputFieldTokens) secondaryButtonStyle.measures;
                    this.measures = new TextEditBuffer(defaultInputFieldTokens);
                    this.containerColor = secondaryButtonStyle.containerColor;
                    // Trace: the base reports pressedColor from getSurfaceColor. Copied here into
                    // contentColor, it is what getSurfaceColor returns for kind 1.
                    this.contentColor = secondaryButtonStyle.pressedColor;
                    this.secondaryColor = secondaryButtonStyle.secondaryColor;
                    this.disabledColor = secondaryButtonStyle.borderColor;
                    this.pressedColor = secondaryButtonStyle.disabledColor;
                    // The base's contentColor moves to borderColor, which getSecondaryColor
                    // returns for kind 1, so both kinds give the same secondary colour.
                    this.borderColor = secondaryButtonStyle.contentColor;
                    return;
                }
            default:
                {
                    this.measures = DefaultInputFieldTokens.INSTANCE;
                    this.containerColor = ObjectUtils.getSurfaceId(composer, composer, composer);
                    LocalContext.current(composer).getClass();
                    this.contentColor = ThemeTokens.colors(composer).getForeground().getInverse().tone(composer);
                    // Same resolveColor call as borderColor below; kind 0 reports this one from
                    // getBorderColor and the other from getTextColor.
                    this.disabledColor = ButtonComponent.resolveColor(composer, composer, composer);
                    this.pressedColor = ObjectUtils.getContentKey(composer, composer, composer);
                    this.borderColor = ButtonComponent.resolveColor(composer, composer, composer);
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
                return (DefaultInputFieldTokens) this.measures;
            default:
                // For kind 1 the stored value is the TextEditBuffer built around the kind-0
                // measures.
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
                // For kind 1, disabledColor holds the base's borderColor, so the text colour
                // matches what kind 0 returns.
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
