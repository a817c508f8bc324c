/*
 * Supplies a Palette theme, plus timeout and duration values as longs.
 */
package app.ui.compose;

import theme.Palette;

public interface ScreenConfig {
    Palette getTheme();

    long getTimeoutMillis();

    long getDurationMillis();
}
