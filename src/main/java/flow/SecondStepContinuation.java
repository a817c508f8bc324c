/*
 * Suspension state for GetOrInitAppStatsUseCase.computeStats, keeping the label, the result and
 * maybeStats across a suspension. On resume it sets the label's sign bit and re-enters
 * computeStats with itself.
 */
package flow;

import continuation.ContinuationBase;
import query.QueryBuilder;

public final class SecondStepContinuation extends ContinuationBase {
    public int label;
    public QueryBuilder maybeStats;
    public Object result;
    public final GetOrInitAppStatsUseCase this$0;

    public SecondStepContinuation(GetOrInitAppStatsUseCase getOrInitAppStatsUseCase, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = getOrInitAppStatsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.computeStats(this);
    }
}
