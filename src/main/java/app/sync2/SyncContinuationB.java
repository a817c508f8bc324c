/*
 * Holds the suspended state of SyncSource.send and calls it again on resume.
 */
package app.sync2;

import coroutines.ContinuationBase;

public final class SyncContinuationB extends ContinuationBase {

    public final SyncSource source;

    public Object result;

    public int flags;

    public SyncContinuationB(SyncSource syncSource, ContinuationBase continuation) {
        this.source = syncSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.flags;
        // Setting the sign bit marks this as a resume; all other arguments are passed as null,
        // except one int passed as 0.
        this.flags = i | Integer.MIN_VALUE;
        return this.source.send(null, null, null, null, null, null, null, null, null, 0, null, null, this);
    }
}
