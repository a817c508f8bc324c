/*
 * A start/end time window whose bounds are fixed at construction. The one-argument constructor
 * copies static bounds: kind 1 uses MonotonicRange, and any other kind uses WallRange. The
 * three-argument constructor takes explicit bounds and marks the instance as kind 2. start() and
 * end() only read the stored values, so an instance never changes.
 */
package app.clock;

import app.bounds.TimeBounds;
import app.timing.MonotonicRange;
import app.timing.Ranges;
import app.timing.WallRange;

public final class TimeSource
        implements TimeBounds {

    public final int kind;

    public final long end;

    public final long start;

    public TimeSource(int kind) {
        this.kind = kind;

        // TimeSources builds kind 1 and kind 0. Kind 0, or any other value besides 1, takes the
        // default branch and gets the wall bounds.
        switch (kind) {
            case 1: {
                int mode = Constants.mode;

                MonotonicRange source = Ranges.monotonic;

                source.getClass();

                long delta = MonotonicRange.DELTA;

                this.start = MonotonicRange.START;

                this.end = MonotonicRange.END;

                break;
            }

            default: {
                int mode = Constants.mode;

                MonotonicRange source = Ranges.monotonic;

                // getClass() throws NullPointerException if Ranges.wall is null, so construction
                // fails early.
                Ranges.wall.getClass();

                long delta = WallRange.DELTA;

                this.start = WallRange.START;

                this.end = WallRange.END;

                break;
            }
        }
    }

    public TimeSource(int kind, long start, long end) {
        super();

        // Kind is set to 2 whatever kind argument is passed; start and end come straight from the
        // arguments.
        this.kind = 2;

        this.start = start;

        this.end = end;
    }

    @Override
    public long end() {
        // Both branches return the stored end, so kind does not change the result; start() works
        // the same way.
        switch (kind) {
            case 0: {
                return this.end;
            }

            default: {
                return this.end;
            }
        }
    }

    @Override
    public long start() {
        switch (kind) {
            case 0: {
                return this.start;
            }

            default: {
                return this.start;
            }
        }
    }
}
