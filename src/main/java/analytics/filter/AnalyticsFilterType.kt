package analytics.filter

/**
 * Which kind of filter an AnalyticsFilterItem's keywords stand for.
 */
enum class AnalyticsFilterType {
    SIZE,
    BRAND,
}
