package app.theme;

import androidx.compose.runtime.Composer;

import buttons.ButtonStyle;
import buttons.ChipStyle;
import buttons.FabButtonStyle;

/**
 * Supplies the button, chip and FAB styles for one variant; each method reads theme values from
 * the given composer, so call it only during composition.
 */
public interface StyleFactory {
    ButtonStyle buttonColors(Composer $composer);

    ChipStyle chipColors(Composer $composer);

    FabButtonStyle fabColors(Composer $composer);
}
