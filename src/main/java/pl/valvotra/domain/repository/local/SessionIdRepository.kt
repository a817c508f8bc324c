/*
 * Both calls are plain synchronous ones, and getSessionId returns a non-null String.
 */
package pl.valvotra.domain.repository.local

interface SessionIdRepository {

    fun saveSessionId(sessionId: String)

    fun getSessionId(): String
}
