/*
 * Stores the selected market on the view model first, then suspends collecting UI state until the
 * coroutine is cancelled.
 */
package app.checkout3

/**
 * 读取当前 market 详情并据此更新 [updateClickAndCollectBanner]，随后持续收集界面状态。
 */
internal suspend fun CheckoutViewModel.loadMarketDetails() {
    marketDetails = getSelectedMarketUseCase()
    updateClickAndCollectBanner(marketDetails)
    getUiState().collect(::handleUiStateEvent)
}
