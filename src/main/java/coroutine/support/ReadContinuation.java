/*
 * Resumes a suspended ComponentReader read: invokeSuspend keeps the result in input, sets the top
 * bit of labelBits, and calls read on the stored reader with null and this continuation.
 */
package coroutine.support;

import coroutines.ContinuationBase;

public final class ReadContinuation extends ContinuationBase {
    public ComponentReader reader;
    public ComponentState owner;
    public Object input;
    public final ComponentReader outer;
    public int labelBits;

    public ReadContinuation(ComponentReader reader, ContinuationBase completion) {
        super(completion);
        this.outer = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // high bit marks a resumed call
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.read(null, this);
    }
}
