package pl.valvotra.data_local.room

import pl.valvotra.domain.repository.local.SessionIdRepository

/**
 * Session id lives only in memory and is empty until saveSessionId is called.
 */
class InMemorySessionIdRepository : SessionIdRepository {

    private var sessionId: String? = null

    override fun saveSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    override fun getSessionId(): String {
        return this.sessionId.orEmpty()
    }
}
