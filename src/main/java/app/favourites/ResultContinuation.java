/*
 * Resumption object for ActionInvoker.invokeAction: on each resume it saves the incoming value in
 * result, sets the top bit of state, and calls invokeAction again with null and itself.
 */
package app.favourites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final ActionInvoker owner;
    public Object result;
    public int state;

    public ResultContinuation(ActionInvoker invoker, ContinuationImpl completion) {
        super(completion);
        this.owner = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invokeAction(null, this);
    }
}
