/*
 * Frame for the static FavouritesViewModel.removeFromFavourites. When the coroutine resumes, it
 * records the delivered value and calls that method again with viewModel, null and itself.
 */
package app.favourites3;

import favourites.DefaultFavouritesRowState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    /**
     * This class never reads or writes analytics itself.
     */
    public DefaultFavouritesRowState analytics;
    public Object result;
    public int label;
    public final FavouritesViewModel viewModel;

    public ReloadContinuation(FavouritesViewModel favouritesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favouritesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FavouritesViewModel.removeFromFavourites(this.viewModel, null, this);
    }
}
