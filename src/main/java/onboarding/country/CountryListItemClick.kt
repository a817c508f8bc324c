/*
 * Country list click intent whose toString prints OnCountryListItemClick rather than the class
 * name.
 */
package onboarding.country

import country.cells.CellCountryData

data class CountryListItemClick(val item: CellCountryData) : CountryListIntent() {
    override fun toString(): String {
        return "OnCountryListItemClick(item=$item)"
    }
}
