/*
 * Extends ScreenStyle with one more long value, read through getTimeoutMillis.
 */
package app.ui.components;

public interface TimedConfig extends ScreenStyle {
    long getTimeoutMillis();
}
