/*
 * Resume object for FavouritesRepository.refresh that keeps the target ProductId, the last result
 * and a step label.
 */
package app.favourites2;

import coroutine.BaseContinuation;
import identifiers.ProductId;

public final class RefreshContinuation extends BaseContinuation {
    public Object result;
    public ProductId target;
    public int label;
    public final FavouritesRepository owner;

    public RefreshContinuation(FavouritesRepository favouritesRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = favouritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its step, then calls refresh again with null
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
