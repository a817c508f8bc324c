/*
 * One country list row: market config, selected flag and last-row flag.
 */
package country.cells

import config.AppConfiguration

data class CellCountryData(
    val marketDetails: AppConfiguration,
    val isSelected: Boolean,
    val isLastElement: Boolean
)
