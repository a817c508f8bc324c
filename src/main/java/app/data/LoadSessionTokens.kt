/*
 * Returns the session tokens, reading the stored row only when nothing is cached yet.
 */
package app.data

import logging.Logger
import reporting.LogTarget
import session.AppError

class LoadSessionTokens(private val store: TokenRepository) {
    private val dateFormat get() = store.dateFormat

    /**
     * A failed read or date parse is logged and yields null, and a missing row also yields null;
     * neither case fills the cache, so the next call tries the database again.
     */
    suspend operator fun invoke() = store.cachedTokens ?: runCatching {
        store.queries.selectById()
            .executeAsOneOrNull()
            ?.run {
                AppError(
                    accessToken = accessToken,
                    accessTokenExpirationTime = dateFormat.parse(accessTokenExpirationTime),
                    refreshToken = refreshToken,
                    refreshTokenExpirationTime = dateFormat.parse(refreshTokenExpirationTime)
                )
                    .also { store.cachedTokens = it }
            }
    }
        .onFailure { Logger.logError("Try to get session tokens failed.", it, LogTarget.ALL) }
        .getOrNull()
}
