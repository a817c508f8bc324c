/*
 * Frame for FavouritesViewModel.checkEnableNotifications. When the coroutine resumes,
 * invokeSuspend records the delivered value and re-enters checkEnableNotifications on viewModel
 * with this object.
 */
package app.favourites3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FavouritesViewModel viewModel;

    public StoreContinuation(FavouritesViewModel favouritesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favouritesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label's lower bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkEnableNotifications(this);
    }
}
