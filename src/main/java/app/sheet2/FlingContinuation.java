/*
 * Saves the state of a suspended SheetFlingConnection.fling call: velocity, result and label
 * survive suspension, and invokeSuspend stores the resumed result and calls fling again with this
 * continuation.
 */
package app.sheet2;

import coroutines.ContinuationBase;

public final class FlingContinuation extends ContinuationBase {
    public long velocity;
    public Object result;
    public final SheetFlingConnection connection;
    public int label;

    public FlingContinuation(SheetFlingConnection sheetFlingConnection, ContinuationBase continuationBase) {
        super(continuationBase);
        this.connection = sheetFlingConnection;
    }

    @Override // coroutines.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.connection.fling(0L, this);
    }
}
