/*
 * Translates a category code into a MainCategory by comparing it with the three codes held in
 * ConstantsRepository.
 */
package pl.valvotra.domain.usecase.categories

import pl.valvotra.domain.repository.ConstantsRepository
import pl.valvotra.domain.usecase.common.MainCategory

class GetMainCategoryByCodeUseCase(
    private val constantsRepository: ConstantsRepository
) {

    /**
     * Branches are checked in order, so a code equal to several constants maps to the first match.
     * Any code that matches none of them falls back to WOMAN.
     */
    fun mainCategoryForCode(code: String) = when (code) {
        constantsRepository.manCategoryCode -> {
            MainCategory.MAN
        }
        constantsRepository.womanCategoryCode -> {
            MainCategory.WOMAN
        }
        constantsRepository.kidCategoryCode -> {
            MainCategory.KID
        }
        else -> {
            MainCategory.WOMAN
        }
    }
}
