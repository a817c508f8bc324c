package com.ixmevel.android.sdk.repo

import android.content.Context
import java.io.File

/**
 * Keeps each repository's last fetched translations as a file under the app's files, so they are served at the
 * next start before any sync.
 */
class PhraseDiskCache(private val context: Context) {
    private val dir = File(context.filesDir, "phrase")

    fun read(repositoryId: String): PhraseData? =
        File(dir, repositoryId).takeIf { it.exists() }?.let { PhraseData.fromJson(it.readText()) }

    fun write(repositoryId: String, json: String) {
        dir.mkdirs()
        File(dir, repositoryId).writeText(json)
    }

    /** The server's tag of the data just written; it becomes the last tag once the data is applied (PhrasePrefs.storeLatestEtag). */
    fun writeLatestEtag(etag: String?) {
        context.getSharedPreferences(PhrasePrefs.NAME, Context.MODE_PRIVATE).edit().putString(PhrasePrefs.LATEST_ETAG, etag).apply()
    }
}
