/*
 * Shared instances: monotonic uses MonotonicRange bounds, and wall uses WallRange bounds.
 */
package app.clock;

public abstract class TimeSources {

    public static final TimeSource monotonic = new TimeSource(1);

    public static final TimeSource wall = new TimeSource(0);
}
