/*
 * TimeSource that also exposes a ChipColors value through track().
 */
package ui.items;

import app.ui.style.ChipColors;

public interface SourceWithTrack extends TimeSource {
    ChipColors track();
}
