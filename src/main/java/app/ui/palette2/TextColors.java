/*
 * Holds one tint color, read from the theme at construction, and reports FILLED as its style.
 * StyleSpec builds kind 0 for TEXT and kind 1 for FILLED and ELEVATED.
 */
package app.ui.palette2;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.designsystem.ThemeTokens;
import app.theme.ThemeKeys;
import app.ui.components.ButtonComponent;
import app.ui.palette.TintColor;

public final class TextColors implements TintColor {
    public final int kind;
    public final long color;
    public final StyleSpec spec = StyleSpec.FILLED;

    public TextColors(o_2 composer, int kind) {
        this.kind = kind;
        // Both arms compute the color with the same call, so every kind yields the same tint for a
        // given theme.
        switch (kind) {
            case 0:
                this.color = ButtonComponent.tintColor(((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme)), composer, composer);
                break;
            default:
                this.color = ButtonComponent.tintColor(((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme)), composer, composer);
                break;
        }
    }

    @Override
    public final StyleSpec getStyle() {
        // The getters return stored fields whatever kind is.
        switch (this.kind) {
            case 0:
                return this.spec;
            default:
                return this.spec;
        }
    }

    @Override
    public final long getColor() {
        switch (this.kind) {
            case 0:
                return this.color;
            default:
                return this.color;
        }
    }
}
