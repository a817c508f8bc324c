/*
 * Reads and writes the messaging-service token through UserDatabase's token DAO, converting
 * between the stored entity and the domain MessageServiceToken in both directions.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Maybe
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.MessageServiceTokenEntity
import pl.valvotra.domain.model.token.MessageServiceToken
import pl.valvotra.domain.repository.local.MessageServiceTokenRepository

class MessageServiceTokenRepositoryImpl(db: UserDatabase) : MessageServiceTokenRepository {
    private val database = db

    override fun getMessageServiceToken(): Maybe<MessageServiceToken> {
        // Completes empty when no token row exists, so the mapping is skipped and callers get no
        // value.
        return database.messageServiceTokenDao()
            .getToken()
            .map { MessageServiceToken(it.token, it.isConsumed) }
    }

    /**
     * The DAO insert yields a Completable, which is turned into a Single emitting Unit once the
     * write finishes.
     */
    override fun saveMessageServiceToken(token: MessageServiceToken): Single<Unit> {
        return database.messageServiceTokenDao()
            .insertToken(MessageServiceTokenEntity(token = token.value, isConsumed = token.isConsumed))
            .toSingleDefault(Unit)
    }
}
