/*
 * Maps the locally stored default category id onto a GenderCategory, either failing or returning
 * an empty wrapper when the id is not usable.
 */
package pl.valvotra.domain.usecase.categories

import io.reactivex.Single

import pl.valvotra.domain.ext.flatMapWhenNull
import pl.valvotra.domain.ext.mapWhenNull
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.repository.local.LocalRepository

@Suppress("MemberVisibilityCanBePrivate")
open class GetDefaultCategoryUseCase(private val localRepository: LocalRepository) {

    /**
     * Each id is compared with the ids of the three GenderCategory values. An id that matches none
     * of them yields an error Single with the same message as the Throwable passed to
     * flatMapWhenNull.
     */
    open fun execute(): Single<GenderCategory> = localRepository.getDefaultCategoryId().flatMapWhenNull(
        Throwable("Category not selected")
    ) {
        when (it) {
            GenderCategory.CHILDREN.id -> Single.just(GenderCategory.CHILDREN)
            GenderCategory.MAN.id -> Single.just(GenderCategory.MAN)
            GenderCategory.WOMAN.id -> Single.just(GenderCategory.WOMAN)
            else -> Single.error(Throwable("Category not selected"))
        }
    }

    /**
     * Unlike execute, an unknown id does not fail: it produces GenderCategoryNullable(null). The
     * second lambda also builds an empty wrapper, so both lambdas only ever build succeeding
     * Singles.
     */
    open fun getOrNull(): Single<GenderCategoryNullable> = localRepository.getDefaultCategoryId().mapWhenNull(
        {
            Single.just(
                when (it) {
                    GenderCategory.CHILDREN.id -> GenderCategoryNullable(GenderCategory.CHILDREN)
                    GenderCategory.MAN.id -> GenderCategoryNullable(GenderCategory.MAN)
                    GenderCategory.WOMAN.id -> GenderCategoryNullable(GenderCategory.WOMAN)
                    else -> GenderCategoryNullable(null)
                }
            )
        },
        { Single.just(GenderCategoryNullable(null)) }
    )
}
