/*
 * Works out which main zone to use from the default gender category. WOMAN and MAN map to the
 * same-named MainCategory values and CHILDREN maps to KID. compose passes the whole Single to
 * resolveMainCategory, which flat-maps the emitted category through toMainCategory.
 */
package pl.valvotra.domain.usecase.shared

import io.reactivex.Single
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.common.MainCategory

class GetAppropriateZoneUseCase(
    private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase
) {

    fun getAppropriateZone(): Single<MainCategory> {
        return getDefaultCategoryUseCase
            .execute()
            .compose(::resolveMainCategory)
    }

    private fun resolveMainCategory(maybe: Single<GenderCategory>): Single<MainCategory> {
        return maybe.flatMap(::toMainCategory)
    }

    /**
     * This is a when expression with no else branch, so it compiles only while it covers every
     * GenderCategory value. A new value would need its own mapping here.
     */
    private fun toMainCategory(category: GenderCategory) =
        when (category) {
            GenderCategory.WOMAN -> Single.just(MainCategory.WOMAN)
            GenderCategory.MAN -> Single.just(MainCategory.MAN)
            GenderCategory.CHILDREN -> Single.just(MainCategory.KID)
        }
}
