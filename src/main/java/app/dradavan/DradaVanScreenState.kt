package app.dradavan

import com.valvotra.thesign.resources.Label
import filters.FilterId
import filters.FilterItem
import search.SearchValue
import ui.alphabet.AlphabeticalBar
import kotlin.math.max

/**
 * Represents the state of the multiselect filter screen.
 *
 * @param filterId The ID of the filter.
 * @param title The title of the filter screen.
 * @param items The list of all filter items.
 * @param primarySelectedItemIds The set of IDs of the primary selected items.
 * @param selectedItemIds The set of IDs of the currently selected items.
 * @param showSearchComponent Whether to show the search component.
 * @param searchInputValue The current value of the search input.
 */
data class DradaVanScreenState(
    val filterId: FilterId,
    val title: Label,
    val items: List<FilterItem>,
    val primarySelectedItemIds: Set<String>,
    val selectedItemIds: Set<String>,
    val showSearchComponent: Boolean,
    val searchInputValue: SearchValue,
) {
    /**
     * The filtered list of items based on the search input.
     */
    val filteredItems = searchInputValue.value.text.trim().run {
        // A query of only spaces trims to empty and shows every item unfiltered.
        if (isNotEmpty()) {
            io.sentry.config.a_2.y(items, this) { item: FilterItem -> item.title }
        } else {
            items
        }
    }

    /**
     * The list of selected items.
     */
    private val selectedItems = filteredItems.filter { primarySelectedItemIds.contains(it.id) }

    /**
     * The list of unselected items.
     */
    private val unselectedItems = filteredItems.filter { !primarySelectedItemIds.contains(it.id) }

    /**
     * The list of section indexes for the alphabetical bar.
     */
    val sectionIndexes = AlphabeticalBar.buildAlphabeticalBar(
        unselectedItems.map { it.title.first().uppercaseChar() }.toSet(),
    )

    /**
     * A map of section characters to the positions of their first items in the item list.
     */
    val sectionIndexMap = sectionIndexes.associate { data ->
        data.character to if (data.isActive) {
            // Selected items are listed first, so a letter's position is offset by their count; a
            // letter with no match falls back to the first unselected item.
            selectedItems.size + max(
                unselectedItems.indexOfFirst { it.title.startsWith(data.character, true) },
                0,
            )
        } else {
            // Inactive letters map to null, so they have no scroll target.
            null
        }
    }

    /**
     * Whether there are any selected items.
     */
    val hasSelectedItems = selectedItemIds.isNotEmpty()

    /**
     * The list of item states.
     */
    private val mutableItems = (selectedItems + unselectedItems).map {
        // Items are ordered selected first, then unselected. Sections come from
        // primarySelectedItemIds, while the checkmark comes from selectedItemIds, so an item can
        // be checked yet still sit in the unselected part.
        MultiselectSearchFilterItemData(
            item = it,
            isSelected = selectedItemIds.contains(it.id),
        )
    }

    /**
     * Returns a new state with the updated search input.
     *
     * @param value The new value of the search input.
     * @return The new state.
     */
    fun updateSearchInput(value: SearchValue) = copy(searchInputValue = value)
}
