/*
 * Refreshes session tokens. It loads the stored tokens, returns null when there are none or no
 * access token, refreshes through the clock, saves the result on the store's dispatcher and
 * returns it.
 */
package app.club

import kotlinx.coroutines.withContext
import tokens.SessionTokens

class LoadOfferPriceContinuation(
    private val repository: ClubSessionRefresher
) {
    suspend fun invoke(): SessionTokens? {
        val sessionTokensRepository = repository.sessionTokensRepository

        val tokens = sessionTokensRepository.store.loadTokens() ?: return null
        val newAccessToken = tokens.accessToken ?: return null

        val refreshedTokens = repository.clock.refresh(newAccessToken)

        val tokenStore = repository.sessionTokensRepository.store
        // The save finishes before returning, so callers receive tokens that are already
        // persisted.
        withContext(tokenStore.dispatcher) {
            tokenStore.saveTokens(refreshedTokens)
        }
        return refreshedTokens
    }
}
