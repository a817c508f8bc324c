/*
 * Picks the promotion counter to show on a product listing from the counters loaded through
 * HomeMagentoContentApi. The caller's predicate decides whether a counter's link matches the
 * listing's current filters. Only active counters are searched; the first match wins, and the
 * counter flagged as the listing default is the fallback. The result wraps the chosen counter, or
 * no counter.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import pl.valvotra.domain.model.content.ApiPromotionCounter
import pl.valvotra.domain.model.content.PromotionCounter
import pl.valvotra.domain.model.content.PromotionCounterResult
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.utils.PromotionCounterUtil

class GetListingPromotionCounterUseCase(val homeMagentoContentApi: HomeMagentoContentApi) {
    fun getListingPromotionCounter(
        linkMatchesListingFilters: (String) -> Boolean
    ): Single<PromotionCounterResult> =
        homeMagentoContentApi.loadPromotionCounters().map { counters ->
            findListingPromotionCounter(linkMatchesListingFilters, counters)
        }

    // Falls back to the default listing counter when no counter's link matches the filters
    private fun findListingPromotionCounter(
        linkMatchesListingFilters: (String) -> Boolean,
        apiPromotionCounters: List<ApiPromotionCounter>
    ): PromotionCounterResult {
        val promotionCounters = PromotionCounterUtil.filterActiveCounters(apiPromotionCounters)

        val filteredPromotionCounter = promotionCounters.find {
            val link = it.link
            link != null && linkMatchesListingFilters(link)
        }

        // Example: if no link matches but an active counter flagged as default has elementCode
        // "A", the resolved code is "A" and isDefaultCounter is true. If a link matches,
        // isDefaultCounter is false even when that counter is also the default.
        val filteredElementCode = filteredPromotionCounter?.elementCode
        val defaultElementCode = promotionCounters.find { it.isListingDefaultPromotionCounter }?.elementCode
        val resolvedElementCode = filteredElementCode ?: defaultElementCode

        // The counter is looked up again by element code, so the first active counter with that
        // code is returned. When the code resolves to null, only a counter whose own elementCode
        // is null can match.
        val counter = promotionCounters.find { it.elementCode == resolvedElementCode }
        val isDefaultCounter =
            filteredElementCode == null && defaultElementCode != null && counter != null

        return PromotionCounterResult(
            promotionCounter = counter?.run {
                PromotionCounter.create(this, null, isDefaultCounter)
            }
        )
    }
}
