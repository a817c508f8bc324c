/*
 * Resumes ExchangeStateMachine.addItem by storing the resume value and calling addItem again with
 * this object, which also carries a List.
 */
package coroutine.flow;

import java.util.List;

import continuation.ContinuationBase;

// Continuation for ExchangeStateMachine.addItem.
public final class ItemListContinuation extends ContinuationBase {

    public final ExchangeStateMachine owner;
    public int label;
    public Object value;
    public List items;

    public ItemListContinuation(ExchangeStateMachine owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on every re-entry; only this object carries state into the
        // call.
        return owner.addItem(null, this);
    }
}
