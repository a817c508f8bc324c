/*
 * Disposable handle that forwards every onDispose call to cancel on its
 * GetPaymentStatusContinuation.
 */
package proxy;

import handle.DisposableHandle;

public final class CancelOnDispose extends DisposableHandle {
    public final GetPaymentStatusContinuation job;

    public CancelOnDispose(GetPaymentStatusContinuation getPaymentStatusContinuation) {
        this.job = getPaymentStatusContinuation;
    }

    @Override
    public final void onDispose() {
        this.job.cancel();
    }
}
