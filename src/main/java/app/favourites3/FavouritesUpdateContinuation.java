/*
 * Frame for the static FavouritesViewModel.addPostponedToFavourites. When the coroutine resumes,
 * invokeSuspend stores the delivered value and calls that method again with viewModel, null as the
 * second argument, and itself.
 */
package app.favourites3;

import com.valvotra.modivoapp.component.appnavigator.FavouritesArgs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavouritesUpdateContinuation extends ContinuationImpl {
    /**
     * This class neither reads nor writes update, repo or index itself.
     */
    public FavouritesArgs.Update update;
    public FavouritesViewModel repo;
    public int index;
    public Object result;
    public int label;
    public final FavouritesViewModel viewModel;

    public FavouritesUpdateContinuation(FavouritesViewModel favouritesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favouritesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FavouritesViewModel.addPostponedToFavourites(this.viewModel, null, this);
    }
}
