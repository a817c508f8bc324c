/*
 * Frame for MediaSource.runFirstStep. When the coroutine resumes, invokeSuspend records the
 * delivered value and re-enters runFirstStep on owner with this object.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaSource owner;

    public StepAContinuation(MediaSource mediaSource, ContinuationImpl continuation) {
        super(continuation);
        owner = mediaSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label's lower bits stay as they were.
        label |= Integer.MIN_VALUE;
        return owner.runFirstStep(this);
    }
}
