/*
 * Keeps promotion counters whose start and end times both exist and enclose the current
 * epoch-millisecond time, with both bounds inclusive. A counter missing either time is dropped.
 */
package pl.valvotra.domain.utils

import pl.valvotra.domain.model.content.ApiPromotionCounter

object PromotionCounterUtil {
    fun filterActiveCounters(apiPromotionCounters: List<ApiPromotionCounter>): List<ApiPromotionCounter> {
        val currentTime = System.currentTimeMillis()
        return apiPromotionCounters.filter { counter ->
            counter.startTime?.let { startTime -> counter.endTime?.let { endTime -> startTime <= currentTime && endTime >= currentTime } } ?: false
        }
    }
}
