package app.favourites3

import club.JalreNoState
import kotlin.coroutines.cancellation.CancellationException

suspend fun fetchClubState(viewModel: FavouritesViewModel): Result<JalreNoState?> {
    // runCatching also catches CancellationException, so it is rethrown here to keep
    // cancellation propagating.
    return runCatching {
        viewModel.getCurrentJalreNoStateWithGoldOffersUseCase.getClubStateWithOffer()
    }.onFailure { if (it is CancellationException) throw it }
}
