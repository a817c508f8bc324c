/*
 * Keeps the aggregated filter screen's state in a MutableStateFlow, seeded from the screen args,
 * and changes it only through onIntent. Clear, complexity and item-click intents each write a
 * modified copy of the current state back. Apply and confirm both end in notifyResult. That method
 * compares the selected ids with the ids of the filter applied on entry and navigates back, with a
 * result only if they differ.
 */
package productlisting.filter.intent

import base.BaseViewModel
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.productlisting.common.AggregatedFilterScreenArgs
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.AggregatedFilterScreenNavResult
import app.cart.ui2.NotificationsUtils
import filtermapping.initialScreenState
import filternavigation.ModuleNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import selection.updateSelection

internal class AggregatedFilterViewModel(
    private val moduleNavigator: ModuleNavigator,
    private val args: AggregatedFilterScreenArgs
) : BaseViewModel() {
    val state = MutableStateFlow(initialScreenState(args))

    internal fun onIntent(intent: FilterIntent) {
        when (intent) {
            ClearFilters -> {
                // Only the selected ids are reset; selectedComplexities keep their values.
                state.value = state.value.copy(selectedItemsIds = emptyList())
            }

            ApplyFilters, ConfirmFilters -> {
                notifyResult()
            }

            is OnComplexityChanged -> {
                val complexity = intent.complexity
                val filterItemId = intent.filterItemId
                // The state's map is copied before writing, so the previous state object is left
                // unchanged and the flow receives a new map. An existing entry for the same id is
                // replaced.
                val updatedComplexities = state.value.selectedComplexities.toMutableMap()
                updatedComplexities[filterItemId] = complexity
                state.value = state.value.copy(selectedComplexities = updatedComplexities)
            }

            is OnItemClick -> {
                val isSelected = intent.isSelected
                val item = intent.item
                // updateSelection gets the current ids, the clicked flag and the item id, and its
                // return value becomes the whole new selection.
                state.value = state.value.copy(
                    selectedItemsIds = updateSelection(
                        state.value.selectedItemsIds,
                        isSelected,
                        item.id
                    )
                )
            }
        }

    }

    fun notifyResult() {
        // With no applied filter in args, the baseline is an empty list, so any selection counts
        // as different.
        val initialIds =
            args.appliedFilter?.let { NotificationsUtils.toIds(it.options) } ?: emptyList()
        // The flag is true when the lists are equal, and that case goes back without a result.
        // List equality depends on order, so the same ids in another order produce a result.
        val areFilteredIdsChanged = state.value.selectedItemsIds == initialIds
        if (areFilteredIdsChanged) {
            moduleNavigator.goBack()
        } else {
            moduleNavigator.goBackWithResult(
                NavigationResult(
                    AggregatedFilterScreenNavResult(
                        filter = NotificationsUtils.withSelectedIds(state.value.selectedItemsIds, args.filter)
                    )
                )
            )
        }
    }
}
