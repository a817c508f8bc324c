/*
 * Acts as the resumption frame for RecentSearchRepository.getRecentSearches. On resume it records
 * the delivered result, sets the top bit of label, and re-enters getRecentSearches with itself as
 * the continuation.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductCacheContinuation extends ContinuationImpl {
    /**
     * Left for getRecentSearches to fill and read back; nothing in this class sets it.
     */
    public RecentSearchRepository L$0;
    public int label;
    public final RecentSearchRepository owner;
    public Object result;

    public ProductCacheContinuation(RecentSearchRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRecentSearches(this);
    }
}
