/*
 * Saves session tokens by setting the repository's in-memory copy first, then writing them with
 * formatted expiry strings into row 1. Any failure while formatting or inserting is logged and
 * swallowed, so callers get no exception and the cached tokens stay set.
 */
package app.data

import auth.SessionTokens
import db.SQLSessionTokensItem
import destination.LogDestination
import logging.Logger

class SaveTokensLambda(
    private val repository: TokenRepository,
    private val tokens: SessionTokens
) {
    suspend operator fun invoke() {
        // Set before the try, so the cache keeps the new tokens even when the write fails.
        repository.cachedTokens = tokens
        try {
            // Uses the repository's shared formatter, whose pattern includes the zone offset.
            val accessTokenExpirationTime = repository.dateFormat.format(tokens.accessTokenExpirationDate)
            val refreshTokenExpirationTime = repository.dateFormat.format(tokens.refreshTokenExpirationDate)
            // The tokens are stored in a single row with id 1.
            repository.queries.insertTokens(
                SQLSessionTokensItem(
                    id = 1L,
                    accessToken = tokens.accessToken,
                    accessTokenExpirationTime = accessTokenExpirationTime,
                    refreshToken = tokens.refreshToken,
                    refreshTokenExpirationTime = refreshTokenExpirationTime
                )
            )
        } catch (e: Throwable) {
            // Sends the error to LogDestination.ALL; the exception is not rethrown.
            Logger.error("Save tokens failed!", e, LogDestination.ALL)
        }
    }
}
