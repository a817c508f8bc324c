/*
 * Suspension state for ConnectivityMonitor.loadWithKey, keeping the label, the last result and the
 * key across a suspension. On resume it sets the label's sign bit and re-enters with a null second
 * argument and itself.
 */
package coroutine;

import continuation.ContinuationBase;

public final class LoadWithKeyContinuation extends ContinuationBase {
    public String key;
    public int label;
    public Object result;
    public final ConnectivityMonitor this$0;

    public LoadWithKeyContinuation(ConnectivityMonitor connectivityMonitor, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = connectivityMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectivityMonitor.loadWithKey(this.this$0, null, this);
    }
}
