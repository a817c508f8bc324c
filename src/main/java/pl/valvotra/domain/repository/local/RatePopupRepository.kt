/*
 * Reads the rating popup state as a model, and marks it shown, dismissed or reset, each as a
 * Completable.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.rating.RatingPopupModel

interface RatePopupRepository {

    fun getRatingPopupModel(): Single<RatingPopupModel>
    fun markRatePopupShown(): Completable
    fun dismissRatePopup(): Completable
    fun resetRatePopup(): Completable
}
