package app.sort

/**
 * The kind of a search sort order; its constants are named only by files left out of the build.
 */
enum class SortOrderType
