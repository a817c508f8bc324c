/*
 * Holds one tint color, taken from ButtonComponent.tintColor for the current theme at
 * construction, and reports FILLED as its style. StyleSpec creates this for its OUTLINED variant.
 */
package app.ui.palette2;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.designsystem.ThemeTokens;
import app.theme.ThemeKeys;
import app.ui.components.ButtonComponent;
import app.ui.palette.TintColor;

public final class OutlinedColors implements TintColor {
    public final long color;
    public final StyleSpec spec = StyleSpec.FILLED;

    public OutlinedColors(o_2 composer) {
        this.color = ButtonComponent.tintColor(((ThemeTokens) ((v_2) composer).k(ThemeKeys.localTheme)), composer, composer);
    }

    @Override
    public final StyleSpec getStyle() {
        return this.spec;
    }

    @Override
    public final long getColor() {
        return this.color;
    }
}
