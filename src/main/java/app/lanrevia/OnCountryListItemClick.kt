/*
 * Intent carrying the country cell the user tapped in the list.
 */
package app.lanrevia

import country.cells.CellCountryData

internal data class OnCountryListItemClick(val item: CellCountryData) : CountryListIntent()
