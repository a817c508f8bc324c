/*
 * Holds the suspended state of SyncRepository.refresh and calls it again on resume.
 */
package app.sync2;

import coroutines.ContinuationBase;

public final class SyncContinuationH extends ContinuationBase {

    public final SyncRepository repository;

    public Object result;

    public int flags;

    public SyncContinuationH(SyncRepository syncRepository, ContinuationBase continuation) {
        this.repository = syncRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.flags;
        // Setting the sign bit of flags marks this as a resume; the first argument is passed as
        // null.
        this.flags = i | Integer.MIN_VALUE;
        return this.repository.refresh(null, this);
    }
}
