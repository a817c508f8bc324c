/*
 * Stores one Boolean flag, written as a plain value but read back wrapped in
 * WasSelectedMainCategoryEventSentModel.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.splash.WasSelectedMainCategoryEventSentModel

interface WasSelectedMainCategoryEventSentRepository {
    fun getWasSelectedMainCategoryEventSent(): Single<WasSelectedMainCategoryEventSentModel>

    fun setWasSelectedMainCategoryEventSent(value: Boolean): Completable
}
