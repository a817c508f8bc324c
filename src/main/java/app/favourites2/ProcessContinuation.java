/*
 * Resume object for FavouritesRepository.process that saves a ProcessSource, the target ProductId,
 * the last result and a step label between suspensions.
 */
package app.favourites2;

import coroutine.BaseContinuation;
import identifiers.ProductId;
import processing.ProcessSource;

public final class ProcessContinuation extends BaseContinuation {
    public Object result;
    public ProcessSource source;
    public ProductId target;
    public int label;
    public final FavouritesRepository owner;

    public ProcessContinuation(FavouritesRepository favouritesRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = favouritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646 here; process is re-entered with null for both ordinary
        // arguments and this object last.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
