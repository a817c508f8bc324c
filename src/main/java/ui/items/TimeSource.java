/*
 * Reports buffered, current and total times as longs, plus a StyleKind value.
 */
package ui.items;

import ui.style.StyleKind;

public interface TimeSource {
    long bufferedMillis();

    long currentMillis();

    StyleKind playbackTimes();

    long totalMillis();
}
