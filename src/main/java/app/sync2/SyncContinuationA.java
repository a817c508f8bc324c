/*
 * Holds the suspended state of SyncSource.fetchLatest and calls it again on resume.
 */
package app.sync2;

import coroutines.ContinuationBase;

public final class SyncContinuationA extends ContinuationBase {

    public final SyncSource source;

    public Object result;

    public int flags;

    public SyncContinuationA(SyncSource syncSource, ContinuationBase continuation) {
        this.source = syncSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.flags;
        // Setting the sign bit of flags marks this as a resume; both leading arguments are passed
        // as null.
        this.flags = i | Integer.MIN_VALUE;
        return this.source.fetchLatest(null, null, this);
    }
}
