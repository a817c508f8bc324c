/*
 * Reads a stored token as a Maybe that can be empty; saving returns Single<Unit> rather than a
 * Completable.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Maybe
import io.reactivex.Single
import pl.valvotra.domain.model.token.MessageServiceToken

interface MessageServiceTokenRepository {

    fun getMessageServiceToken(): Maybe<MessageServiceToken>

    fun saveMessageServiceToken(token: MessageServiceToken): Single<Unit>
}
