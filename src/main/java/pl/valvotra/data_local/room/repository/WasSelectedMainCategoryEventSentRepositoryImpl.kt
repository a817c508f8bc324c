/*
 * Stores and reads one boolean flag through the Room DAO and exposes it as the domain model with
 * RxJava. A read returns a Single and a write returns the DAO's Completable insert.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.WasSelectedMainCategoryEventSent
import pl.valvotra.domain.ext.flatMapOrElse
import pl.valvotra.domain.model.splash.WasSelectedMainCategoryEventSentModel
import pl.valvotra.domain.repository.local.WasSelectedMainCategoryEventSentRepository

class WasSelectedMainCategoryEventSentRepositoryImpl(
    private val db: UserDatabase
) : WasSelectedMainCategoryEventSentRepository {

    override fun getWasSelectedMainCategoryEventSent(): Single<WasSelectedMainCategoryEventSentModel> {
        // A null row gives false, so an absent row reads as not sent. The second lambda given to
        // flatMapOrElse also yields false, so this read ends in the model rather than in an error.
        return db.wasSelectedMainCategoryEventSentDao().getWasSelectedMainCategoryEventSent().flatMapOrElse(
            { wasSelectedMainCategoryEventSent ->
                if (wasSelectedMainCategoryEventSent == null)
                    Single.just(WasSelectedMainCategoryEventSentModel(false))
                else
                    Single.just(WasSelectedMainCategoryEventSentModel(wasSelectedMainCategoryEventSent.wasSend))
            }, {
                Single.just(WasSelectedMainCategoryEventSentModel(false))
            })
    }

    /**
     * Builds a new entity from the flag alone. Whether it replaces an earlier row depends on the
     * DAO's insert.
     */
    override fun setWasSelectedMainCategoryEventSent(flag: Boolean): Completable {
        return db.wasSelectedMainCategoryEventSentDao()
            .insert(WasSelectedMainCategoryEventSent(wasSend = flag))
    }

}
