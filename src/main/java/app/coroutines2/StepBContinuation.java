/*
 * Frame for MediaSource.runSecondStep. When the coroutine resumes, invokeSuspend records the
 * delivered value and calls runSecondStep on owner again, passing this object.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaSource owner;

    public StepBContinuation(MediaSource mediaSource, ContinuationImpl continuation) {
        super(continuation);
        owner = mediaSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits survive.
        label |= Integer.MIN_VALUE;
        return owner.runSecondStep(this);
    }
}
