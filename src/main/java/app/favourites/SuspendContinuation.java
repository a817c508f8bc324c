/*
 * Resumption object for FavouriteProductsStore.observeFavourites. It saves result and sets state's
 * top bit before re-entry. It then discards what observeFavourites returns and always reports
 * COROUTINE_SUSPENDED, so resuming it never completes the waiting coroutine directly.
 */
package app.favourites;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final FavouriteProductsStore owner;
    public Object result;
    public int state;

    public SuspendContinuation(FavouriteProductsStore favouriteProductsStore, ContinuationImpl completion) {
        super(completion);
        this.owner = favouriteProductsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        this.owner.observeFavourites(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
