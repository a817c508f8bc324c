/*
 * Re-enters BodyFlowHandler.readBody with this object after saving the resume result in the result
 * field.
 */
package coroutine.flow;

import continuation.ContinuationBase;

// Continuation for BodyFlowHandler.readBody.
public final class BodyReadContinuation extends ContinuationBase {

    public final BodyFlowHandler owner;
    public int label;
    public Object result;

    public BodyReadContinuation(BodyFlowHandler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE makes label negative without clearing its other bits; 0
        // becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return owner.readBody(this);
    }
}
