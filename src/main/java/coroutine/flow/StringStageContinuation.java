/*
 * On each resume, records the value and calls CategoryRepository.load again with this object,
 * which carries label and a String.
 */
package coroutine.flow;

import continuation.ContinuationBase;

// Continuation for CategoryRepository.load.
public final class StringStageContinuation extends ContinuationBase {

    public final CategoryRepository owner;
    public int label;
    public Object value;
    public String text;

    public StringStageContinuation(CategoryRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sign bit only: label 2 becomes -2147483646 and keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
