/*
 * Carries the progress of a suspended AppConfigRepository.load and resumes by calling load again
 * with itself.
 */
package coroutine.flow;

import java.util.ArrayList;

import continuation.ContinuationBase;

// Continuation for AppConfigRepository.load.
public final class ArrayListFlowContinuation extends ContinuationBase {

    public final AppConfigRepository owner;
    public int label;
    public Object value;
    public ArrayList items;
    public int count;

    public ArrayListFlowContinuation(AppConfigRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Only the sign bit is set and the low bits survive: label 1 becomes -2147483647, and a
        // second OR changes nothing.
        this.label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
