/*
 * Event that carries the FilterId of a tapped filter cell.
 */
package dradavan

import filters.FilterId

data class OnCellClicked(val filterItemId: FilterId): FilterEvent
