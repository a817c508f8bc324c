/*
 * Stores the rate-popup criteria as one Room record and exposes reads and updates as RxJava
 * streams. Each public method first loads the stored item, or a default item when nothing is
 * stored, through getDefaultOrCurrentRatePopupCriteria. A read maps that item to a
 * RatingPopupModel. An update writes back a copy with a single field changed through the DAO's
 * insert. Every update is therefore a read followed by a write of the whole record.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.RatePopupCriteriaItem
import pl.valvotra.data_local.room.entity.createDefaultRatePopupCriteriaItem
import pl.valvotra.domain.ext.singleOrDefault
import pl.valvotra.domain.model.rating.RatingPopupModel
import pl.valvotra.domain.repository.local.RatePopupRepository

class RatePopupRepositoryImpl(private val db: UserDatabase) : RatePopupRepository {
    /**
     * Keeps wasRated and appSessionStart as they are and changes only openingTime, so a reset does
     * not clear an earlier rating.
     */
    override fun resetRatePopup(): Completable {
        return getDefaultOrCurrentRatePopupCriteria()
            .flatMapCompletable { setOpeningTimeToNow(it) }
    }

    private fun toRatingPopupModel(ratePopupCriteriaItem: RatePopupCriteriaItem): RatingPopupModel =
        RatingPopupModel(
            wasRated = ratePopupCriteriaItem.wasRated,
            openingTime = ratePopupCriteriaItem.openingTime,
            appSessionStart = ratePopupCriteriaItem.appSessionStart
        )

    /**
     * copy leaves every other field unchanged; the new openingTime is the current epoch time in
     * milliseconds.
     */
    private fun setOpeningTimeToNow(ratePopupCriteriaItem: RatePopupCriteriaItem): CompletableSource {
        return db.ratePopupCriteriaItemDao().insert(
            ratePopupCriteriaItem.copy(
                openingTime = System.currentTimeMillis()
            )
        )
    }

    override fun getRatingPopupModel(): Single<RatingPopupModel> {
        return getDefaultOrCurrentRatePopupCriteria()
            .map { toRatingPopupModel(it) }
    }

    /**
     * Writing an item that is already rated stores wasRated = true again, so repeated dismissals
     * have the same effect as one.
     */
    override fun dismissRatePopup(): Completable {
        return getDefaultOrCurrentRatePopupCriteria()
            .flatMapCompletable {
                markRatedInCriteria(it)
            }
    }

    private fun markRatedInCriteria(ratePopupCriteriaItem: RatePopupCriteriaItem) =
        db.ratePopupCriteriaItemDao().insert(ratePopupCriteriaItem.copy(wasRated = true))

    // Falls back to the default criteria when nothing is stored yet
    private fun getDefaultOrCurrentRatePopupCriteria(): Single<RatePopupCriteriaItem> =
        db.ratePopupCriteriaItemDao().getRatePopupCriteriaItem().singleOrDefault(
            { Single.just(it ?: createDefaultRatePopupCriteriaItem()) },
            { Single.just(createDefaultRatePopupCriteriaItem()) }
        )

    override fun markRatePopupShown(): Completable {
        return getDefaultOrCurrentRatePopupCriteria()
            .flatMapCompletable {
                incrementAppSessionStart(it)
            }
    }

    /**
     * Adds one to the loaded value, for example 3 becomes 4. When nothing is stored, the default
     * item's value is the one that gets incremented.
     */
    private fun incrementAppSessionStart(ratePopupCriteriaItem: RatePopupCriteriaItem): CompletableSource {
        return db.ratePopupCriteriaItemDao().insert(
            ratePopupCriteriaItem.copy(appSessionStart = ratePopupCriteriaItem.appSessionStart + 1)
        )
    }
}
