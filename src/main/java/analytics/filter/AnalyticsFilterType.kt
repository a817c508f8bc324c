package analytics.filter

/**
 * Which kind of filter an AnalyticsFilterItem's keywords stand for; its constants are named only by files left out of
 * the build.
 */
enum class AnalyticsFilterType
