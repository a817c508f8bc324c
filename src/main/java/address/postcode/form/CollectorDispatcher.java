/*
 * Adapts an upstream shared flow: collecting it collects the upstream into a CartNavigation
 * wrapped around the caller's collector, with the wrapper's mode set by the index fixed at
 * construction. collect hands back the coroutine suspension marker when the upstream suspends, and
 * Unit in every other case.
 */
package address.postcode.form;

import app.coroutines.CoroutineSingletons;
import flows.FlowEmitterState;
import flows.FlowSource;
import flows.SharedFlowSource;
import resistance.CartNavigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectorDispatcher implements FlowSource {
    /**
     * Fixed at construction; 0, 1 and 2 map to wrapper modes 1, 2 and 3, and any other value maps
     * to mode 4.
     */
    public final int index;
    public final FlowSource upstream;

    public CollectorDispatcher(SharedFlowSource upstream, int i) {
        this.index = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowEmitterState flowcollector, Continuation oContinuation) {
        // The index selects the mode passed to the wrapping collector
        switch (this.index) {
            case 0: {
                CartNavigation delegatingflowcollector = new CartNavigation(flowcollector, 1);
                Object object = this.upstream.collect(delegatingflowcollector, oContinuation);
                // Passing the suspension marker through unchanged lets the caller's coroutine
                // suspend. Any other result is replaced by Unit, so the upstream's own return
                // value never reaches the caller.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 1: {
                CartNavigation delegatingflowcollector = new CartNavigation(flowcollector, 2);
                Object object = this.upstream.collect(delegatingflowcollector, oContinuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 2: {
                CartNavigation delegatingflowcollector = new CartNavigation(flowcollector, 3);
                Object object = this.upstream.collect(delegatingflowcollector, oContinuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            // Catches index 3 and every other value, negative ones included, so index 7 also
            // yields mode 4.
            default: {
                CartNavigation delegatingflowcollector = new CartNavigation(flowcollector, 4);
                Object object = this.upstream.collect(delegatingflowcollector, oContinuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
        }
    }
}
