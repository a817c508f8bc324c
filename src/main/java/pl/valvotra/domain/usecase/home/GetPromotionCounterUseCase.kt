/*
 * Finds the promotion counter to show on the home or product screen and wraps it in a
 * PromotionCounterResult. getPromotionCounter loads all counters and keeps the active ones through
 * PromotionCounterUtil. It then hands them to findCounterForScreen, and when the chosen counter
 * has an Ixlera slug it adds the items loaded by LoadIxleraItemsUseCase.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import pl.valvotra.domain.model.content.ApiPromotionCounter
import pl.valvotra.domain.model.content.PromotionCounter
import pl.valvotra.domain.model.content.PromotionCounterResult
import pl.valvotra.domain.model.ixlera.IxleraItems
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.product.LoadIxleraItemsUseCase
import pl.valvotra.domain.utils.PromotionCounterUtil

class GetPromotionCounterUseCase(
    private val homeMagentoContentApi: HomeMagentoContentApi,
    private val loadIxleraItemsUseCase: LoadIxleraItemsUseCase
) {

    /**
     * Chooses which enable flag findCounterForScreen checks: isHomeEnabled or
     * isProductPageEnabled.
     */
    enum class CounterScreen { HOME, PRODUCT }

    /**
     * Errors from loading the counters themselves are not caught here and reach the subscriber;
     * only the Ixlera step falls back.
     */
    fun getPromotionCounter(counterScreen: CounterScreen): Single<PromotionCounterResult> {
        return homeMagentoContentApi.loadPromotionCounters()
            .flatMap { promotionCounters ->
                val counter = findCounterForScreen(PromotionCounterUtil.filterActiveCounters(promotionCounters), counterScreen)
                // Having no active counter for the screen is not an error: the result carries a
                // null counter.
                if (counter == null) {
                    Single.just(PromotionCounterResult(null))
                } else {
                    // Ixlera items are optional: a counter without a slug, or a failed item
                    // load, still yields the counter with null items, so a Ixlera error never
                    // hides the counter.
                    counter.ixleraSlug?.let { ixleraSlug ->
                        loadIxleraItemsUseCase
                            .loadBySlug(ixleraSlug)
                            .map { ixleraItems: IxleraItems -> PromotionCounterResult(PromotionCounter.create(counter, ixleraItems, false)) }
                            .onErrorReturn { PromotionCounterResult(PromotionCounter.create(counter, null, false)) }
                    } ?: Single.just(
                        PromotionCounterResult(PromotionCounter.create(counter, null, false))
                    )
                }
            }
    }

    fun findCounterForScreen(
        apiPromotionCounters: List<ApiPromotionCounter>,
        counterScreen: CounterScreen
    ): ApiPromotionCounter? {
        // Takes the first match in list order. With counters [A not home-enabled, B home-enabled,
        // C home-enabled], HOME yields B, and an empty list or no match yields null.
        return when (counterScreen) {
            CounterScreen.HOME -> apiPromotionCounters.firstOrNull { it.isHomeEnabled }
            CounterScreen.PRODUCT -> apiPromotionCounters.firstOrNull { it.isProductPageEnabled }
        }
    }
}
