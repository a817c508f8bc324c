/*
 * Row types for SearchResultAdapter: a labelled header, or one wrapped history item.
 */
package pl.valvotra.mobile.ui.shop.search.adapters

sealed class SearchResultItem

class SearchResultItemHeader(val label: String) : SearchResultItem()

class SearchResultItemHistory(val historyItem: pl.valvotra.mobile.data.HistoryItemUi) : SearchResultItem()
