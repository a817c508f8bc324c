/*
 * Holds the suspended state of SyncRepository.loadAll, keeping a cursor and the item list gathered
 * so far across suspensions, and calls it again on resume.
 */
package app.sync2;

import java.util.ArrayList;

import coroutines.ContinuationBase;

import iteration.Cursor;

public final class SyncContinuationD extends ContinuationBase {

    public final SyncRepository repository;

    public Object result;

    public Cursor cursor;

    public ArrayList items;

    public int flags;

    public SyncContinuationD(SyncRepository syncRepository, ContinuationBase continuation) {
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
        return this.repository.loadAll(null, this);
    }
}
