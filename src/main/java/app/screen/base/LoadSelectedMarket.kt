/*
 * Fetches the selected market from the view model's repository and stores it in its state.
 */
package app.screen.base

internal suspend fun loadSelectedMarket(viewModel: OnboardingScreenViewModel) {
    val configuration = viewModel.selectedMarketRepository.fetchSelectedMarket()
    viewModel.state.value = viewModel.state.value.copy(selectedMarket = configuration)
}
