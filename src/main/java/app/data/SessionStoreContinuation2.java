/*
 * Acts as the resumption frame for BasePreferenceStore.refresh. On resume it keeps the delivered
 * result, flags label with its top bit, and re-enters refresh with itself so it can continue from
 * the saved step.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStoreContinuation2 extends ContinuationImpl {
    public int label;
    public final BasePreferenceStore owner;
    public Object result;

    public SessionStoreContinuation2(BasePreferenceStore basePreferenceStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = basePreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
