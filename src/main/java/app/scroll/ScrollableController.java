/*
 * Contract for a scroll target that reports whether it is busy, runs a scroll block at a priority,
 * and applies a raw delta.
 */
package app.scroll;

import coroutines.ContinuationBase;

import kotlin.jvm.functions.Function2;

import mutation.Priority;

public interface ScrollableController {
    boolean isBusy();

    Object scroll(Priority priority, Function2 block, ContinuationBase continuationBase);

    /**
     * Both direction checks default to true, so scrolling is allowed either way unless they are
     * overridden.
     */
    default boolean canMoveForward() {
        return true;
    }

    default boolean canMoveBackward() {
        return true;
    }

    float dispatchDelta(float f);
}
