/*
 * Holds the suspended state of ScrollHelper.execute and calls it again on resume.
 */
package app.scroll;

import coroutines.ContinuationBase;

public final class ScrollContinuationH1 extends ContinuationBase {
    public final ScrollHelper owner;
    public Object result;
    public int flags;

    public ScrollContinuationH1(ScrollHelper suspendState, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; both leading arguments are passed as null.
        flags |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
