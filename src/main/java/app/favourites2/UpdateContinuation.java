/*
 * Resume object for FavouritesRepository.update that keeps the target ProductId, the last result
 * and a step label.
 */
package app.favourites2;

import coroutine.BaseContinuation;
import identifiers.ProductId;

public final class UpdateContinuation extends BaseContinuation {
    public Object result;
    public ProductId target;
    public int label;
    public final FavouritesRepository owner;

    public UpdateContinuation(FavouritesRepository favouritesRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = favouritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647; update is then re-entered with two nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, this);
    }
}
