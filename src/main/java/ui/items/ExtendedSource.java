/*
 * TimeSource that also exposes a position, a TextStyle and an int repeat mode.
 */
package ui.items;

import app.di13.TextStyle;

public interface ExtendedSource extends TimeSource {
    long positionMillis();

    TextStyle mediaItem();

    int repeatMode();
}
