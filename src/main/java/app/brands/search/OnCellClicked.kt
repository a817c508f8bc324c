/*
 * Event sent when a brand row is tapped, carrying that brand.
 */
package app.brands.search

import domain.Brand

internal data class OnCellClicked(val brand: Brand): SearchEvent()
