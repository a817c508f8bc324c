/*
 * Wraps Room's DAO for club data stored per user email. A read maps the entity found for that
 * email to the domain model and is an empty Maybe when there is none. A save attaches the email
 * while converting to an entity. clear takes no email and deletes through the DAO's clear.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.SubscribedUserClubDataEntity
import pl.valvotra.data_local.room.entity.toSubscribedUserClubData
import pl.valvotra.data_local.room.entity.toSubscribedUserClubDataEntity
import pl.valvotra.domain.model.club.SubscribedUserClubData
import pl.valvotra.domain.repository.local.SubscribedUserClubDataRepository

class SubscribedUserClubDataRepositoryImpl(
    private val db: UserDatabase,
) : SubscribedUserClubDataRepository {
    override fun getSubscribedUserClubData(userEmail: String): Maybe<SubscribedUserClubData> =
        db.subscribedUserClubDataDao().getByUserEmail(userEmail).map { mapToSubscribedUserClubData(it) }

    override fun saveSubscribedUserClubData(
        userEmail: String,
        subscribedUserClubData: SubscribedUserClubData,
    ): Completable = db.subscribedUserClubDataDao().insert(
        subscribedUserClubData.toSubscribedUserClubDataEntity(
            userEmail = userEmail
        )
    )

    override fun clearSubscribedUserClubData(): Completable =
        db.subscribedUserClubDataDao().clear()

    /**
     * Delegates to the entity's toSubscribedUserClubData extension.
     */
    private fun mapToSubscribedUserClubData(subscribedUserClubDataEntity: SubscribedUserClubDataEntity): SubscribedUserClubData {
        return subscribedUserClubDataEntity.toSubscribedUserClubData()
    }
}
