/*
 * Holds the color filter screen's data and derives the selected names and the navigation result
 * from items whenever an instance is built.
 */
package tx

import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.productlisting.colorFilter.ColorFilterScreenNavResults
import ho.FilterItem
import ho.FilterKey
import ho.FilterSelection

internal data class ColorFilterScreenState(
    val id: FilterKey,
    val title: String,
    val items: List<FilterItem>,
) {
    /**
     * Recomputed on every copy, since copy runs the constructor.
     */
    val selectedNames = ArrayList(items.filter {
        it.selected
    }.map {
        it.name
    })

    val navigationResult = NavigationResult(ColorFilterScreenNavResults(FilterSelection(
        id,
        selectedNames,
    )))
}
