/*
 * Coroutine continuation that stores the resumed result and hands itself back to a
 * SourceProcessor.
 */
package source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.Permits;

public final class ContinuationWrapper extends ContinuationImpl {
    public final SourceProcessor machine;

    public ContinuationWrapper(SourceProcessor machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    public Object flow;
    public Permits permits;
    public Object result;

    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit (Integer.MIN_VALUE) of label before re-entering machine.process.
        label |= 0x80000000;
        return machine.process(this);
    }
}
