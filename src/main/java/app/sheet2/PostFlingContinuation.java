/*
 * Saves the state of a suspended SheetFlingConnection.postFling call; invokeSuspend records the
 * resumed result, marks the label and re-enters postFling with this object as its continuation.
 */
package app.sheet2;

import coroutines.ContinuationBase;

public final class PostFlingContinuation extends ContinuationBase {
    public long velocity;
    public Object result;
    public final SheetFlingConnection connection;
    public int label;

    public PostFlingContinuation(SheetFlingConnection sheetFlingConnection, ContinuationBase continuationBase) {
        super(continuationBase);
        this.connection = sheetFlingConnection;
    }

    @Override // coroutines.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.connection.postFling(0L, 0L, this);
    }
}
