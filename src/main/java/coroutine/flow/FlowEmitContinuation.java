/*
 * Resumes FlowEmitter.emit by saving the incoming value in result and calling emit again with this
 * object, which also holds a FlowEmitterState and an int count.
 */
package coroutine.flow;

import emitter.FlowEmitter;
import emitter.FlowEmitterState;

import continuation.ContinuationBase;

import kotlin.coroutines.Continuation;

// Continuation for FlowEmitter.emit.
public final class FlowEmitContinuation extends ContinuationBase {

    public final FlowEmitter owner;
    public FlowEmitterState state;
    public int label;
    public Object result;
    public int count;

    public FlowEmitContinuation(FlowEmitter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null here; only result, label and the other fields of this
        // object go along into emit.
        return owner.emit(null, this);
    }
}
