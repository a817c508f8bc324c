package app.checkout3

import kotlinx.coroutines.flow.update

/**
 * 重新获取俱乐部状态，并写入界面状态的 `jalreNoState`。
 */
internal suspend fun CheckoutViewModel.refreshCheckoutState() {
    getUiState().update {
        // Passes false to load; the result replaces only jalreNoState and keeps every other
        // field.
        it.copy(jalreNoState = getCurrentJalreNoStateUseCase.load(false))
    }
}
