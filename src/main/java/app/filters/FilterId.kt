package app.filters

/**
 * Wraps a filter item's id.
 */
@JvmInline
value class FilterId(val value: String)
