/*
 * Keeps the current cookie consent in memory next to the queries that store it in the database.
 */
package app.data

import consent.CookieConsent
import kotlinx.coroutines.Dispatchers
import storage.AppDatabase

class CookieConsentStore(database: AppDatabase) {
    var consent: CookieConsent? = null
    private val dispatcher = Dispatchers.IO
    val queries = database.cookieConsentItemQueries
}
