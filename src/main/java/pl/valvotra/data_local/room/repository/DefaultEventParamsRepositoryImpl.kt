/*
 * Keeps the user id and user pseudo id used as default event params in UserDatabase. Each save is
 * a read-modify-write. getDefaultEventParams loads the stored entity, or a default
 * DefaultEventParams when nothing is read. The matching update function copies those params with
 * one field replaced, and paramsToEntity turns the result into an entity that is inserted whole.
 * The field not being saved is carried over from what was read.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single

import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.DefaultEventParamsEntity
import pl.valvotra.domain.ext.mapOrDefault
import pl.valvotra.domain.model.ixlera.DefaultEventParams
import pl.valvotra.domain.repository.local.DefaultEventParamsRepository

class DefaultEventParamsRepositoryImpl(private val db: UserDatabase) :
    DefaultEventParamsRepository {

    override fun saveUserId(userId: String?): Completable {
        // Example: with userId "a" and pseudo id "p" stored, saveUserId(null) inserts an entity
        // with userId null and pseudo id "p". Null is written as given, not skipped.
        return getDefaultEventParams().flatMapCompletable { updateUserId(userId, it) }
    }

    override fun saveUserPseudoId(userPseudoId: String?): Completable {
        return getDefaultEventParams().flatMapCompletable { updateUserPseudoId(userPseudoId, it) }
    }

    override fun getDefaultEventParams(): Single<DefaultEventParams> {
        // toParams carries over only userId and userPseudoId, and the fallback relies on the
        // defaults of DefaultEventParams.
        return db.defaultEventParamsDao().getDefaultEventParams().mapOrDefault(
            { entity -> Single.just(entity.toParams()) },
            { Single.just(DefaultEventParams()) }
        )
    }

    private fun DefaultEventParamsEntity.toParams(): DefaultEventParams {
        return DefaultEventParams(
            userId = userId,
            userPseudoId = userPseudoId
        )
    }

    private fun updateUserId(userId: String?, params: DefaultEventParams): CompletableSource {
        return db.defaultEventParamsDao()
            .insertParams(paramsToEntity(params.copy(userId = userId)))
    }

    private fun updateUserPseudoId(
        userPseudoId: String?,
        params: DefaultEventParams
    ): CompletableSource {
        return db.defaultEventParamsDao()
            .insertParams(paramsToEntity(params.copy(userPseudoId = userPseudoId)))
    }

    /**
     * This is the inverse of toParams, and both map the same two fields, so a new field must be
     * added to both to survive a save.
     */
    private fun paramsToEntity(params: DefaultEventParams): DefaultEventParamsEntity {
        return DefaultEventParamsEntity(
            userId = params.userId,
            userPseudoId = params.userPseudoId
        )
    }
}
