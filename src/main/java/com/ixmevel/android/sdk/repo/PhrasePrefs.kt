/*
 * Reads and writes the sync's state in the same preferences file that PhraseDiskCache writes to:
 * the opt-in token, the tag of the applied data and each repository's last-modified time.
 */
package com.ixmevel.android.sdk.repo

import android.content.Context

/** What the sync remembers between runs: the server's tag of the applied data and each repository's last update. */
class PhrasePrefs(context: Context) {
    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getOptInToken(): String? = prefs.getString(OPT_IN_TOKEN, null)

    fun getLastEtag(): String? = prefs.getString(LAST_ETAG, null)

    /**
     * -1 marks a missing entry, so any stored time below zero reads as null.
     */
    fun getLastUpdatedAt(repositoryId: String): Long? =
        prefs.getLong(LAST_UPDATED_AT + repositoryId, -1).takeIf { it >= 0 }

    fun saveLastModifiedAt(repositoryId: String, lastModifiedAt: Long) {
        prefs.edit().putLong(LAST_UPDATED_AT + repositoryId, lastModifiedAt).apply()
    }

    /**
     * Copies the tag that PhraseDiskCache stored with the newest data into the last tag that
     * getLastEtag returns.
     */
    fun storeLatestEtag() {
        prefs.edit().putString(LAST_ETAG, prefs.getString(LATEST_ETAG, null)).apply()
    }

    companion object {
        const val NAME = "phrase_prefs"
        const val LATEST_ETAG = "latest_etag"
        private const val LAST_ETAG = "last_etag"
        private const val OPT_IN_TOKEN = "opt_in_token"
        private const val LAST_UPDATED_AT = "last_updated_at_"
    }
}
