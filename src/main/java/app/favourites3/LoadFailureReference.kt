/*
 * Adapts the view model's load-failure handler into a plain (Throwable) -> Unit function.
 */
package app.favourites3

internal class LoadFailureReference(
    private val viewModel: FavouritesViewModel
) : Function1<Throwable, Unit> {

    override operator fun invoke(t: Throwable) {
        viewModel.handleLoadDataFailure(t)
    }
}
