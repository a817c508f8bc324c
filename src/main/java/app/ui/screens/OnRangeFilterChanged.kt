/*
 * Event carrying the applied range filter after a range change.
 */
package app.ui.screens

import app.filters.model.AppliedRangeFilter

data class OnRangeFilterChanged(val rangeAppliedFilter: AppliedRangeFilter) :
    NavigationEvent()
