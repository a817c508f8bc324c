/*
 * Resume object for FavouritesRepository.resolve that carries only the last result and a step
 * label.
 */
package app.favourites2;

import coroutine.BaseContinuation;

public final class ResolveContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FavouritesRepository owner;

    public ResolveContinuation(FavouritesRepository favouritesRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = favouritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step bits survive the OR and only bit 31 changes, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
