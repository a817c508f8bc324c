/*
 * Passes each new search value from the details state to the view model's filter, skipping nulls
 * and repeats.
 */
package app.pickup

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ObservePointsFilter(private val viewModel: PickupPointsViewModel) {

    suspend operator fun invoke() {
        viewModel.detailsState
            .map { it.searchValue }
            .filterNotNull()
            .distinctUntilChanged()
            .collect(viewModel::filterPointsList)
    }
}
