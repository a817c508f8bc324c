/*
 * Saves FavouritesRepository.fail's state between suspensions: the error, the target, the last
 * result and a step label.
 */
package app.favourites2;

import coroutine.BaseContinuation;
import identifiers.ProductId;

public final class FailureContinuation extends BaseContinuation {
    public Throwable error;
    public Object result;
    public ProductId target;
    public int label;
    public final FavouritesRepository owner;

    public FailureContinuation(FavouritesRepository favouritesRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = favouritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the step, so label 3 becomes -2147483645; fail is then
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fail(null, null, this);
    }
}
