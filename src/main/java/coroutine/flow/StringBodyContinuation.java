/*
 * Saves the resume value and re-enters BodyFlowHandler.handleText with this object, which also
 * holds a String between entries.
 */
package coroutine.flow;

import continuation.ContinuationBase;

// Continuation for BodyFlowHandler.handleText.
public final class StringBodyContinuation extends ContinuationBase {

    public final BodyFlowHandler owner;
    public int label;
    public Object value;
    public String text;

    public StringBodyContinuation(BodyFlowHandler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // Called with null as the first argument; label has just had its sign bit set, e.g. 1
        // becomes -2147483647.
        return owner.handleText(null, this);
    }
}
