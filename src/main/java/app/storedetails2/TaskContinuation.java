package app.storedetails2;

import continuation.ContinuationBase;

/**
 * Suspend state for StoreDetailsFetcher.fetchStoreDetails.
 */
public final class TaskContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final StoreDetailsFetcher this$0;

    public TaskContinuation(StoreDetailsFetcher storeDetailsFetcher, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = storeDetailsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags a resume so fetchStoreDetails continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStoreDetails(null, this);
    }
}
