/*
 * Suspension state for StatsProcessor.forAdmin, keeping the label, the result and the pending
 * action across a suspension. On resume it sets the label's sign bit and re-enters with a null
 * first argument and itself.
 */
package flow;

import continuation.ContinuationBase;
import kotlin.jvm.functions.Function1;

public final class ThirdStepContinuation extends ContinuationBase {
    public Function1 action;
    public int label;
    public Object result;
    public final StatsProcessor this$0;

    public ThirdStepContinuation(StatsProcessor statsProcessor, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = statsProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.forAdmin(null, this);
    }
}
