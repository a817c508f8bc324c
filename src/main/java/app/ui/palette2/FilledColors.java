/*
 * Builds a fixed container and content color pair from the theme when constructed. The getters
 * return those values and the FILLED style, and StyleSpec creates this for its OUTLINED variant.
 */
package app.ui.palette2;

import androidx.compose.runtime.l3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.designsystem.ThemeTokens;
import app.theme.ThemeKeys;
import app.ui.components.ButtonComponent;
import app.ui.palette.SurfaceColors;
import app.util.ObjectUtils;

public final class FilledColors implements SurfaceColors {
    public final long containerColor;
    public final long contentColor;
    public final StyleSpec spec = StyleSpec.FILLED;

    public FilledColors(o_2 composer) {
        // The theme is read twice under the same key, so both colors come from the same theme.
        l3_2 themeLocal = ThemeKeys.localTheme;
        this.contentColor = ButtonComponent.contentColor(((ThemeTokens) ((v_2) composer).k(themeLocal)), composer, composer);
        // The container color comes from ObjectUtils.getContentValue, not from a token path as in
        // ContentColors.
        this.containerColor = ObjectUtils.getContentValue(((ThemeTokens) ((v_2) composer).k(themeLocal)), composer, composer);
    }

    @Override
    public final StyleSpec getStyle() {
        return this.spec;
    }

    @Override
    public final long getContainerColor() {
        return this.containerColor;
    }

    @Override
    public final long getContentColor() {
        return this.contentColor;
    }
}
