/*
 * Saves a cookie consent both in the store's memory field and as the single database row.
 */
package app.data

import app.cash.sqldelight.db.QueryResult
import consent.CookieConsent
import db.SQLCookieConsentItem
import util.toLong

class SaveCookieConsentItem(
    private val repository: CookieConsentStore
) {

    operator fun invoke(consent: CookieConsent): QueryResult<Long> {
        repository.consent = consent

        // The fixed id 1 keeps one row that each save replaces; the ad flag is stored as a Long.
        return repository.queries.insertOrReplace(
            SQLCookieConsentItem(
                id = 1,
                version = consent.version,
                isAdConsentConfirmed = consent.isAdConsentConfirmed.toLong()
            )
        )
    }
}
