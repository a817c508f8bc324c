/*
 * Resumes ComponentState.continueResolve: on invokeSuspend the result is saved in input, labelBits
 * gets its top bit, and continueResolve is called again on the stored owner with null and this
 * continuation.
 */
package coroutine.support;

import coroutines.ContinuationBase;

public final class ResolveContinuation extends ContinuationBase {
    public ComponentState owner;
    public ComponentReader request;
    public Object input;
    public final ComponentState outer;
    public int labelBits;

    public ResolveContinuation(ComponentState owner, ContinuationBase completion) {
        super(completion);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // high bit marks a resumed call
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.continueResolve(null, this);
    }
}
