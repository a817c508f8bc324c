/*
 * Resumption record for CartViewModel.applyChange: invokeSuspend saves the result, forces the sign
 * bit of label on, and re-enters applyChange with the owner, this object, and null and 0L for the
 * other arguments.
 */
package app.helpers;

import continuations.ContinuationBase;
import sync.ChangeCollector;

public final class TextContinuation extends ContinuationBase {
    public long offset;
    public final CartViewModel owner;
    public CharSequence text;
    public ChangeCollector collector;
    public Object result;
    public Object state;
    public int label;

    public TextContinuation(CartViewModel owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CartViewModel.applyChange(this.owner, null, 0L, null, this);
    }
}
