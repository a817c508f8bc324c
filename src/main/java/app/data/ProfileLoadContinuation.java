/*
 * Acts as the resumption frame for SystemNotificationsAvailablePreference.loadValue. On resume it
 * saves the delivered result, sets the top bit of label, and calls loadValue again with itself so
 * the call can pick up where it stopped.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public int label;
    public final SystemNotificationsAvailablePreference owner;
    public Object result;

    public ProfileLoadContinuation(SystemNotificationsAvailablePreference owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadValue(this);
    }
}
