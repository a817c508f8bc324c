/*
 * Resolves an identifier for the current main category, either its code or its url, as a Single.
 * getMainCategoryCode and getMainCategoryUrl first ask GetAppropriateZoneUseCase for the zone,
 * then pass it to fetchMainCategoryId. fetchMainCategoryId loads the category tree and picks the
 * top-level entry whose code equals the matching constant from ConstantsRepository.
 * toMainCategoryId then turns that entry into the requested kind of id.
 */
package pl.valvotra.domain.usecase.categories

import io.reactivex.Single

import pl.valvotra.domain.model.Category
import pl.valvotra.domain.repository.ConstantsRepository
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

class GetCurrentMainCategoryIdUseCase(
    private val getMainCategoryUseCase: GetCategoriesTreeUseCase,
    private val getAppropriateZoneUseCase: GetAppropriateZoneUseCase,
    private val constantsRepository: ConstantsRepository
) {
    /**
     * Selects which field of the matched Category toMainCategoryId returns.
     */
    enum class MAIN_CATEGORY_ID_TYPE {
        URL,
        CODE
    }

    /**
     * Every zone value leads to the same call with CODE. The when has no else branch, so it must
     * cover every MainCategory value to compile.
     */
    fun getMainCategoryCode() = getAppropriateZoneUseCase.getAppropriateZone().flatMap { mainCategory ->
        when (mainCategory) {
            MainCategory.MAN -> fetchMainCategoryId(mainCategory, MAIN_CATEGORY_ID_TYPE.CODE)
            MainCategory.WOMAN -> fetchMainCategoryId(mainCategory, MAIN_CATEGORY_ID_TYPE.CODE)
            MainCategory.KID -> fetchMainCategoryId(mainCategory, MAIN_CATEGORY_ID_TYPE.CODE)
        }
    }

    /**
     * Follows the same flow as getMainCategoryCode but yields the url, or the fallback string when
     * the matched category has none.
     */
    fun getMainCategoryUrl() = getAppropriateZoneUseCase.getAppropriateZone().flatMap { mainCategory ->
        when (mainCategory) {
            MainCategory.MAN -> fetchMainCategoryId(mainCategory, MAIN_CATEGORY_ID_TYPE.URL)
            MainCategory.WOMAN -> fetchMainCategoryId(mainCategory, MAIN_CATEGORY_ID_TYPE.URL)
            MainCategory.KID -> fetchMainCategoryId(mainCategory, MAIN_CATEGORY_ID_TYPE.URL)
        }
    }

    /**
     * Only the top-level list from getCategoriesTree is searched. If no entry has the configured
     * code, first throws NoSuchElementException inside flatMap, and the Single fails with that
     * exception instead of emitting an id.
     */
    fun fetchMainCategoryId(selectedCategory: MainCategory, mainCategoryIdType: MAIN_CATEGORY_ID_TYPE) =
        when (selectedCategory) {
            MainCategory.MAN -> getMainCategoryUseCase.getCategoriesTree().flatMap { categories ->
                val manCategory = categories.first { it.code == constantsRepository.manCategoryCode }
                return@flatMap Single.just(manCategory.toMainCategoryId(mainCategoryIdType))
            }
            MainCategory.WOMAN -> getMainCategoryUseCase.getCategoriesTree().flatMap { categories ->
                val womanCategory = categories.first { it.code == constantsRepository.womanCategoryCode }
                return@flatMap Single.just(womanCategory.toMainCategoryId(mainCategoryIdType))
            }
            MainCategory.KID -> getMainCategoryUseCase.getCategoriesTree().flatMap { categories ->
                val kidCategory = categories.first { it.code == constantsRepository.kidCategoryCode }
                return@flatMap Single.just(kidCategory.toMainCategoryId(mainCategoryIdType))
            }
        }

    /**
     * URL falls back to the fixed string "valvotra" when the category has no url; CODE returns the
     * code unchanged.
     */
    fun Category.toMainCategoryId(mainCategoryIdType: MAIN_CATEGORY_ID_TYPE) = when (mainCategoryIdType) {
        MAIN_CATEGORY_ID_TYPE.URL -> url ?: "valvotra"
        MAIN_CATEGORY_ID_TYPE.CODE -> code
    }
}
