package app.productlisting.ui

import filters.SearchResultRow

/**
 * Search action emitting an event for one result row.
 */
internal data class SendSearchEvent(val row: SearchResultRow) : SearchAction()
