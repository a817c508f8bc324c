/*
 * Re-enters StringFlowStage.compute with this object after each resume, keeping the resume value
 * and a String field alongside label.
 */
package coroutine.flow;

import continuation.ContinuationBase;

// Continuation for StringFlowStage.compute.
public final class StringStepContinuation extends ContinuationBase {

    public final StringFlowStage owner;
    public int label;
    public Object value;
    public String text;

    public StringStepContinuation(StringFlowStage owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The OR flags label as negative without touching the lower bits; 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return owner.compute(this);
    }
}
