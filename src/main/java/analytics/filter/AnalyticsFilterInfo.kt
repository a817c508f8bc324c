/*
 * Serializable wrapper around a list of analytics filter items.
 */
package analytics.filter

import java.io.Serializable

data class AnalyticsFilterInfo(
    val items: List<AnalyticsFilterItem>
) : Serializable
