/*
 * Saves the resume result and calls ResumeHandler.handle again with this object, passing null as
 * the first argument.
 */
package coroutine.resume;

import continuation.ContinuationBase;

// Continuation for ResumeHandler.handle.
public final class ResumeContinuation extends ContinuationBase {

    public final ResumeHandler owner;
    public int label;
    public Object result;

    public ResumeContinuation(ResumeHandler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 0 becomes -2147483648 and label 1 becomes -2147483647; all other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
