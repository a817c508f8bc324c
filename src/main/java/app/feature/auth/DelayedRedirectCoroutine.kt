package app.feature.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 2500 ms, then sets shouldExitScreen to forceRedirect. Any failure while updating state is
 * caught by runCatching and dropped.
 */
internal suspend fun delayedRedirect(forceRedirect: Boolean, viewModel: ForcedConfigUpdateViewModel) {
    delay(2500)

    // State changes are applied on the main thread once the delay has passed.
    withContext(Dispatchers.Main) {
        runCatching {
            viewModel.updateState {
                it.copy(shouldExitScreen = forceRedirect)
            }
        }
    }
}
