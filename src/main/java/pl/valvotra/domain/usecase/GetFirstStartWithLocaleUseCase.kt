package pl.valvotra.domain.usecase

import io.reactivex.Single
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.splash.FirstStartWithLocale
import pl.valvotra.domain.model.store.findStoreByLangCode
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase

class GetFirstStartWithLocaleUseCase(
        private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase,
        private val localRepository: LocalRepository
) {

    /**
     * Both sources must succeed; if either errors, the zipped Single errors and no locale is
     * produced.
     */
    fun getFirstStartWithLocale(): Single<FirstStartWithLocale> = Single.zip(
            getDefaultCategoryUseCase.execute(),
            localRepository.getWebsiteStoreDetails().toSingle(),
            ::createFirstStartWithLocale
    )

    /**
     * The category argument is required by zip but unused; isFirstStart is always false here, and
     * the locale comes from the stored lang code.
     */
    private fun createFirstStartWithLocale(category: GenderCategory,
                                           store: WebsiteStoreDetails
    ) = FirstStartWithLocale(
            isFirstStart = false,
            currentLocale = findStoreByLangCode(store.langCode).locale
    )
}
