/*
 * Serializable pairing of one filter type with its keyword list.
 */
package analytics.filter

import java.io.Serializable

data class AnalyticsFilterItem(val type: AnalyticsFilterType, val keywords: List<String>) : Serializable
