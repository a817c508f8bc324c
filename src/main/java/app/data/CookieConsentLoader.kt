/*
 * Returns the store's in-memory consent when set; otherwise it builds one from the selectById row,
 * or returns null when z0() yields no row.
 */
package app.data

import app.consent.CookieConsent
import app.util.asBoolean
import kotlinx.coroutines.CoroutineScope

class CookieConsentLoader(
    private val repository: CookieConsentStore
) : suspend (CoroutineScope) -> CookieConsent? {

    override suspend fun invoke(scope: CoroutineScope): CookieConsent? {
        val current = repository.consent
        if (current != null) return current

        return repository.queries.selectById().z0()?.let { entry ->
            CookieConsent(
                entry.version,
                asBoolean(entry.isAdConsentConfirmed)
            )
        }
    }
}
