/*
 * Creates a TimedSource or a SourceWithTrack, each from a given composer.
 */
package ui.items;

import androidx.compose.runtime.o_2;

public interface SourceFactory {
    TimedSource createSource(o_2 composer);

    SourceWithTrack createTrackSource(o_2 composer);
}
