/*
 * Frame for FavouritesViewModel.loadFavouritesList. When the coroutine resumes, invokeSuspend
 * records the delivered value and re-enters loadFavouritesList on viewModel with null as the first
 * argument and this object.
 */
package app.favourites3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import requests.FavouritesRequest;
import sources.FavouritesSource;

public final class RefreshContinuation extends ContinuationImpl {
    /**
     * This class does not read or write source, repo or request.
     */
    public FavouritesSource source;
    public FavouritesViewModel repo;
    public FavouritesRequest request;
    public Object result;
    public int label;
    public final FavouritesViewModel viewModel;

    public RefreshContinuation(FavouritesViewModel favouritesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favouritesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadFavouritesList(null, this);
    }
}
