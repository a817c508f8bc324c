/*
 * A suspend callback that adds the postponed favourites update through the view model, then
 * reloads the list with that update's load mode.
 */
package app.favourites3

import com.valvotra.modivoapp.component.appnavigator.FavouritesArgs
import kotlinx.coroutines.CoroutineScope

class FavouritesUpdateLambda(
    private val viewModel: FavouritesViewModel,
    private val update: FavouritesArgs.Update
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addPostponedToFavourites(this.update)
        viewModel.loadFavouritesList(this.update.loadMode)
    }
}
