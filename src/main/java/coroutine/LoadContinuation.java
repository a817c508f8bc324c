/*
 * Suspension state for ConnectivityMonitor.load, holding the step label and the last resume
 * result. On resume it sets the label's sign bit and re-enters load with itself so load can
 * continue at the saved step.
 */
package coroutine;

import continuation.ContinuationBase;

public final class LoadContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ConnectivityMonitor this$0;

    public LoadContinuation(ConnectivityMonitor connectivityMonitor, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = connectivityMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectivityMonitor.load(this.this$0, this);
    }
}
