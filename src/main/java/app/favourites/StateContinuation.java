/*
 * Resumption object for ActionInvoker.loadState: each resume stores the value in result and ORs
 * Integer.MIN_VALUE into state, so 3 becomes 0x80000003. It then re-enters loadState.
 */
package app.favourites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final ActionInvoker owner;
    public Object result;
    public int state;

    public StateContinuation(ActionInvoker invoker, ContinuationImpl completion) {
        super(completion);
        this.owner = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadState(this);
    }
}
