package app.cart

/**
 * Only clubState is replaced, leaving fields other writers changed intact.
 */
suspend fun updateStateLoopCoroutine(this_: CartViewModel): Unit {
    var value = this_.cartState.value
    var updateState = this_.getCurrentClubStateWithGoldOfferUseCase.getClubStateWithOffer()
    // Retries with a freshly read state until no concurrent update got in between.
    while (
        !this_.cartState.compareAndSet(
            value,
            value.copy(clubState = updateState),
        )
    ) {
        value = this_.cartState.value
        // Club state is fetched again on each retry, so a failed swap costs another fetch.
        updateState = this_.getCurrentClubStateWithGoldOfferUseCase.getClubStateWithOffer()
    }
}
