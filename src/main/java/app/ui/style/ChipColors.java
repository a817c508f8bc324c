/*
 * Holds one chip colour set fixed at construction: the shared ChipTint, a content colour read
 * through the composer, and an alpha of 0.8. The constructor chooses the colour source by kind,
 * and the three Measurement getters return the stored tint, colour and alpha. Each branch of their
 * switches returns the same field, so kind matters only while constructing.
 */
package app.ui.style;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.buttons.layout.ButtonLayoutUtils;
import app.locals.ThemeKeys;
import app.metrics.Measurement;
import app.theme.ThemeTokens;

public final class ChipColors implements Measurement
{
    /**
     * Any int is accepted; values other than 1 and 2 take the default branch, so 0 and 7 both get
     * the outline colour.
     */
    public final int kind;

    public final ChipTint tint;

    /**
     * Packed colour long that getTimestamp returns.
     */
    public final long contentColor;

    /**
     * 0.8 in every branch; getProgress returns it.
     */
    public final float alpha;

    public ChipColors(o_2 composer, int kind) {
        super();
        this.kind = kind;

        // Kinds 1 and 2 read the colour through ButtonLayoutUtils; every other kind takes the theme's outline colour.
        switch (kind) {
            default:
                // The tint is the shared instance; the cast and getClass call that follow throw if
                // the TOKENS entry is null or not a ThemeTokens, before any colour is read.
                this.tint = ChipTint.INSTANCE;
                ((ThemeTokens) ((v_2) composer).k(ThemeKeys.TOKENS)).getClass();
                this.contentColor = ThemeTokens.getColors(composer).getOutline().resolveStrong(composer);
                ((ThemeTokens) ((v_2) composer).k(ThemeKeys.TOKENS)).getClass();
                ThemeTokens.getElevations(composer).getClass();
                this.alpha = 0.8F;
                break;

            case 1:
                this.tint = ChipTint.INSTANCE;
                // The looked-up tokens are passed with the composer twice; branches 1 and 2 are
                // identical, so those two kinds give the same colours.
                this.contentColor = ButtonLayoutUtils.readSurfaceLongChecked((ThemeTokens) ((v_2) composer).k(ThemeKeys.TOKENS), composer, composer);
                ((ThemeTokens) ((v_2) composer).k(ThemeKeys.TOKENS)).getClass();
                ThemeTokens.getElevations(composer).getClass();
                this.alpha = 0.8F;
                break;

            case 2:
                this.tint = ChipTint.INSTANCE;
                this.contentColor = ButtonLayoutUtils.readSurfaceLongChecked((ThemeTokens) ((v_2) composer).k(ThemeKeys.TOKENS), composer, composer);
                ((ThemeTokens) ((v_2) composer).k(ThemeKeys.TOKENS)).getClass();
                ThemeTokens.getElevations(composer).getClass();
                this.alpha = 0.8F;
                break;
        }

    }

    /**
     * All branches return tint, so every kind yields ChipTint.INSTANCE.
     */
    @Override
    public final ChipTint getState() {
        ChipTint result;
        switch (this.kind) {
            case 0:
            default:
                result = this.tint;
                break;

            case 1:
                result = this.tint;
                break;

            case 2:
                result = this.tint;
        }

        return result;
    }

    @Override
    public final long getTimestamp() {
        long result;
        switch (this.kind) {
            case 0:
            default:
                result = this.contentColor;
                break;

            case 1:
                result = this.contentColor;
                break;

            case 2:
                result = this.contentColor;
        }

        return result;
    }

    @Override
    public final float getProgress() {
        float result;
        switch (this.kind) {
            case 0:
            default:
                result = this.alpha;
                break;

            case 1:
                result = this.alpha;
                break;

            case 2:
                result = this.alpha;
        }

        return result;
    }
}
