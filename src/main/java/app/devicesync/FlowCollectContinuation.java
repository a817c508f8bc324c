/*
 * Frame for EventCollector.emit. When the coroutine resumes, invokeSuspend records the delivered
 * value and calls emit again on collector, passing null as the value and this object as the
 * continuation.
 */
package app.devicesync;

import collectors.EventCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final EventCollector collector;

    public FlowCollectContinuation(EventCollector eventCollector, Continuation continuation) {
        super(continuation);
        this.collector = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
