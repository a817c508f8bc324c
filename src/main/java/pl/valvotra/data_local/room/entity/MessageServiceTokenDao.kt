/*
 * Declares token reads as a Maybe, which may finish without a value, and inserts as a Completable.
 */
package pl.valvotra.data_local.room.entity

import io.reactivex.Completable
import io.reactivex.Maybe

interface MessageServiceTokenDao {
    fun getToken(): Maybe<MessageServiceTokenEntity>

    fun insertToken(row: MessageServiceTokenEntity): Completable
}
