/*
 * Loads the home-screen top marketing banner for the zone that matches the default gender
 * category. It returns createEmpty() when the banner is disabled through setEnabled, when the API
 * call fails, or when the banner text is blank.
 */
package pl.valvotra.domain.usecase.banner

import io.reactivex.Single
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.content.marketing.top.TopMarketingBannerResponse
import pl.valvotra.domain.model.content.marketing.top.createEmpty
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase

class GetTopMarketingBannerUseCase(
    private val apiRepository: ApiRepository,
    private val defaultCategoryUseCase: GetDefaultCategoryUseCase
) {
    private val womanMarketingBarZone = "app_home_v2_marketing_bar_woman"
    private val manMarketingBarZone = "app_home_v2_marketing_bar_man"
    private val kidMarketingBarZone = "app_home_v2_marketing_bar_kid"
    /**
     * Volatile so that a value written by setEnabled on one thread is seen by later
     * getTopMarketingBanner calls on another thread.
     */
    @Volatile
    private var enabled = true

    @Synchronized
    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    /**
     * enabled is read when this method is called, not at subscription, so disabling afterwards
     * does not stop a Single that was already returned.
     */
    fun getTopMarketingBanner(): Single<TopMarketingBannerResponse> = if (enabled) {
        defaultCategoryUseCase
            .execute()
            .flatMap { category ->
                val zone = when (category) {
                    GenderCategory.WOMAN -> womanMarketingBarZone
                    GenderCategory.MAN -> manMarketingBarZone
                    GenderCategory.CHILDREN -> kidMarketingBarZone
                }
                Single.just(zone)
            }
            .flatMap { currentZone ->
                apiRepository.getTopMarketingBanner(currentZone)
                    .onErrorReturn { createEmpty() }
                    .flatMap {
                        val editorialModel = it.topMarketingBannerModel
                        // Only a present model with non-null text that is empty or whitespace
                        // counts as blank; a null model or null text passes through unchanged.
                        val isBlank = (editorialModel != null && editorialModel.text?.isBlank() == true)

                        if (isBlank) Single.just(createEmpty())
                        else Single.just(it)
                    }
            }
    } else Single.just(createEmpty())
}
