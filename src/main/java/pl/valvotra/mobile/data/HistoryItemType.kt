/*
 * Kinds of search-history entry; HistoryItemUi.resolveItemType picks one of them.
 */
package pl.valvotra.mobile.data

enum class HistoryItemType {
    CATEGORY, BRAND, QUERY
}
