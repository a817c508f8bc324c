/*
 * Acts as the resumption frame for BasePreferenceStore.read. On resume it records the delivered
 * result, sets the top bit of label, and calls read again with itself as the continuation.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStoreContinuation extends ContinuationImpl {
    public int label;
    public final BasePreferenceStore owner;
    public Object result;

    public SessionStoreContinuation(BasePreferenceStore basePreferenceStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = basePreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(this);
    }
}
