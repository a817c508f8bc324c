/*
 * Resume object for FavouritesSyncObserver.onFavouritesEvent that keeps a LoadSource, the last
 * result and a step label across suspensions.
 */
package app.favourites2;

import app.di.LoadSource;
import coroutine.BaseContinuation;

public final class LoadContinuation extends BaseContinuation {
    public Object result;
    public LoadSource source;
    public int label;
    public final FavouritesSyncObserver owner;

    public LoadContinuation(FavouritesSyncObserver favouritesSyncObserver, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = favouritesSyncObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step; onFavouritesEvent then runs again with null and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onFavouritesEvent(null, this);
    }
}
