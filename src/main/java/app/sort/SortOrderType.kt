package app.sort

/**
 * The kind of a search sort order.
 */
enum class SortOrderType {
    DEFAULT,
}
