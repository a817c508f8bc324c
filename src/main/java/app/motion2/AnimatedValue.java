/*
 * Holds a fixed starting float, a running flag and a time counter that starts at zero.
 */
package app.motion2;

public final class AnimatedValue {

    public final float initialValue;

    public boolean running;

    public long timeNanos;

    public AnimatedValue(float initialValue) {
        this.initialValue = initialValue;
        this.timeNanos = 0L;
    }
}
