/*
 * UI state for the country picker list.
 */
package country

import country.cells.CellCountryData

data class CountryListState(
    val items: List<CellCountryData> = emptyList(),
) {
    /**
     * This is computed once when the state is built; it is null when no item is selected.
     */
    val selectedCountry = items.firstOrNull { it.isSelected }
}
