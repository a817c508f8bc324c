/*
 * Suspension state for GetOrInitAppStatsUseCase.massageStats, holding the label and the last
 * result. On resume it sets the label's sign bit and re-enters massageStats with itself to
 * continue at the saved step.
 */
package flow;

import continuation.ContinuationBase;

public final class FirstStepContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final GetOrInitAppStatsUseCase this$0;

    public FirstStepContinuation(GetOrInitAppStatsUseCase getOrInitAppStatsUseCase, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = getOrInitAppStatsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.massageStats(this);
    }
}
