/*
 * Runs fling handling in a fixed coroutine context. performFling wraps the velocity, this adapter
 * and the drag scope in a DragLambda and runs it with withContext on motionContext.
 */
package app.scroll;

import animation.ScrollConfig;

import async.CoroutineBridge;

import kotlin.coroutines.Continuation;

public final class DraggableStateAdapter implements ScrollableDragHandler {

    public final ScrollBehavior motionContext;
    /**
     * Not final; it starts as the config given at construction.
     */
    public ScrollConfig state;

    public DraggableStateAdapter(ScrollConfig scrollConfig) {
        // motionContext is taken once from a shared value and stays fixed.
        ScrollBehavior dispatcher = androidx.compose.foundation.gestures.a_2.c;
        this.state = scrollConfig;
        this.motionContext = dispatcher;
    }

    @Override
    public final Object performFling(DragScope scope, float f, Continuation continuation) {
        DragLambda lambda = new DragLambda(f, this, scope, null);
        return CoroutineBridge.withContext(this.motionContext, lambda, continuation);
    }
}
