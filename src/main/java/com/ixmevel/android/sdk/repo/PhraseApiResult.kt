package com.ixmevel.android.sdk.repo

/**
 * Outcome of one translations request: new data with the server's last-modified time, nothing new since the
 * last sync, or a failure.
 */
sealed class PhraseApiResult {
    class Data(val data: PhraseData, val lastModifiedAt: Long) : PhraseApiResult()

    object NotModified : PhraseApiResult()

    object Error : PhraseApiResult()
}
