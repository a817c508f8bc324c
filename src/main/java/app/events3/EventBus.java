/*
 * Publishes payment-status continuation values onto one shared event flow. emit is the suspending
 * path, and tryEmit is the non-suspending path that passes back the flow's boolean.
 */
package app.events3;

import app.channels.OverflowPolicy;
import app.coroutines.CoroutineSingletons;
import app.flow.EventFlow;
import app.flow.StateFlowFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventBus {
    /**
     * Built once per bus with fixed arguments 16 and 1 and the DROP_OLDEST overflow policy.
     */
    public final EventFlow events = StateFlowFactory.create(16, 1, OverflowPolicy.DROP_OLDEST);

    public final Object emit(GetPaymentStatusContinuation getPaymentStatusContinuation, Continuation<? super Unit> continuation) {
        Object objEmit = this.events.emit(getPaymentStatusContinuation, continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any other result
        // is normalized to Unit.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }

    public final boolean tryEmit(GetPaymentStatusContinuation getPaymentStatusContinuation) {
        return this.events.tryEmit(getPaymentStatusContinuation);
    }
}
