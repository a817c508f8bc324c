/*
 * Fixes mode at 0 and forces Ranges to initialize, null-checking both of its ranges.
 */
package app.clock;

import app.timing.Ranges;

public abstract class Constants {

    public static final int mode;

    static {
        mode = 0;

        Ranges.monotonic.getClass();

        Ranges.wall.getClass();
    }
}
