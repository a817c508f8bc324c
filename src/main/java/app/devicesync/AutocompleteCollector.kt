/*
 * Loads autocomplete for each new distinct query passed on by settled(); collectLatest cancels an
 * unfinished load when a newer query arrives.
 */
package app.devicesync

import app.util.settled
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun collectAutocomplete(viewModel: SearchViewModel) {
    viewModel.uiState
        .map { it.query }
        .distinctUntilChanged()
        .settled()
        .collectLatest(viewModel::loadSearchAutocomplete)
}
