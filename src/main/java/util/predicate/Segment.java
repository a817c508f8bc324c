/*
 * An immutable record of a start, an end and an enabled flag, each stored exactly as passed.
 */
package util.predicate;

public final class Segment {
    public final boolean enabled;

    public final int end;

    public final int start;

    public Segment(int start, int end, boolean enabled) {
        this.start = start;
        this.enabled = enabled;
        this.end = end;
    }
}
