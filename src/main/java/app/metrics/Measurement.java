/*
 * Interface exposing a ChipTint state, a long timestamp and a float progress value.
 */
package app.metrics;

import app.ui.style.ChipTint;

public interface Measurement {

    ChipTint getState();

    long getTimestamp();

    float getProgress();

}
