/*
 * Resume object for FavouritesLoader.loadFavouritesPage, holding the last result and a step label.
 */
package app.favourites2;

import coroutine.BaseContinuation;

public final class FetchContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FavouritesLoader owner;

    public FetchContinuation(FavouritesLoader favouritesLoader, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = favouritesLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit without touching the lower bits, so 1 becomes -2147483647, then
        // re-enters the loader with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFavouritesPage(null, this);
    }
}
