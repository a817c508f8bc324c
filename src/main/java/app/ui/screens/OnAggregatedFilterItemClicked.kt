/*
 * Event data for a click on an aggregated filter item: its id, selection flag and entity.
 */
package app.ui.screens

import app.filters.entity.AggregatedSearchFilterViewEntity
import app.filters.model.FilterId

data class OnAggregatedFilterItemClicked(
    val isSelected: Boolean,
    val id: FilterId,
    val aggregatedSearchFilterViewEntity: AggregatedSearchFilterViewEntity
) : ErrorEvent()
