/*
 * Holds the suspended state of ProfileSource.load and re-enters load when the continuation
 * resumes.
 */
package app.flow2;

import coroutines.ContinuationBase;

public final class FlowContinuationA extends ContinuationBase {

    public final ProfileSource source;

    public Object result;

    public int flags;

    public FlowContinuationA(ProfileSource profileSource, ContinuationBase continuation) {
        this.source = profileSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.flags;
        // The sign bit of flags is set before re-entry so load sees a resume of this object, not a
        // fresh call.
        this.flags = i | Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
