/*
 * Resolves a content and container color pair from the theme once, at construction, with kind
 * picking the tokens. The getters return the stored values unchanged. StyleSpec builds kind 0 for
 * its TEXT variant and kind 1 for every other variant apart from OUTLINED.
 */
package app.ui.palette2;

import androidx.compose.runtime.l3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.designsystem.ThemeTokens;
import app.theme.ThemeKeys;
import app.ui.components.ButtonComponent;
import app.ui.palette.SurfaceColors;

public final class ContentColors implements SurfaceColors {
    public final int kind;
    public final long contentColor;
    public final long containerColor;
    /**
     * Every instance reports FILLED as its style, whatever kind it was built with.
     */
    public final StyleSpec spec = StyleSpec.FILLED;

    public ContentColors(o_2 composer, int kind) {
        this.kind = kind;
        switch (kind) {
            // Any kind except 1, such as 0, lands here. The content color comes from
            // ButtonComponent.contentColor, given the theme that ThemeKeys.localTheme yields from
            // the composer, and the container comes from the primary content token.
            default:
                l3_2 localContext = ThemeKeys.localTheme;
                this.contentColor = ButtonComponent.contentColor(((ThemeTokens) ((v_2) composer).k(localContext)), composer, composer);
                ((ThemeTokens) ((v_2) composer).k(localContext)).getClass();
                this.containerColor = ThemeTokens.colors(composer).getContent().getPrimary(composer);
                break;
            // Kind 1 pairs the accent main color as content with the inverse base content token as
            // container.
            case 1:
                l3_2 themeLocal = ThemeKeys.localTheme;
                ((ThemeTokens) ((v_2) composer).k(themeLocal)).getClass();
                this.contentColor = ThemeTokens.colors(composer).getAccent().getMain(composer);
                ((ThemeTokens) ((v_2) composer).k(themeLocal)).getClass();
                this.containerColor = ThemeTokens.colors(composer).getContent().getInverse().getBase(composer);
                break;
        }
    }

    @Override
    public final StyleSpec getStyle() {
        // Both arms return the same value, so kind has no effect after construction.
        switch (this.kind) {
            case 0:
                return this.spec;
            default:
                return this.spec;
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
    public final long getContentColor() {
        switch (this.kind) {
            case 0:
                return this.contentColor;
            default:
                return this.contentColor;
        }
    }
}
