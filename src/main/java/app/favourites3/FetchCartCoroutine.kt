package app.favourites3

import club.JalreNoState

suspend fun fetchClubState(viewModel: FavouritesViewModel): Result<JalreNoState?> {
    // runCatching also catches CancellationException, so cancellation becomes a failed Result
    // here.
    return runCatching {
        viewModel.getCurrentJalreNoStateWithGoldOffersUseCase.getClubStateWithOffer()
    }
}
