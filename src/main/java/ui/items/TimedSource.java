/*
 * TimeSource that adds one further long value through durationMillis().
 */
package ui.items;

public interface TimedSource extends TimeSource {
    long durationMillis();
}
