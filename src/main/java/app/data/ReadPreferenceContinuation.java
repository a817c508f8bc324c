/*
 * Acts as the resumption frame for BasePreferenceStore.readValue. On resume it stores the
 * delivered result, sets the top bit of label, and re-enters readValue with a null first argument
 * and itself as the continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadPreferenceContinuation extends ContinuationImpl {
    /**
     * L$0, key and store are left for readValue to fill and read back; no code in this class
     * assigns them.
     */
    public Object L$0;
    public int label;
    public String key;
    public final BasePreferenceStore owner;
    public Object result;
    public PreferencesRepository store;

    public ReadPreferenceContinuation(BasePreferenceStore basePreferenceStore, Continuation continuation) {
        super(continuation);
        this.owner = basePreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readValue(null, this);
    }
}
