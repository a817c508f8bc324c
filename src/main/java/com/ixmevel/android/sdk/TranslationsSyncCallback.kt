package com.ixmevel.android.sdk

/**
 * Result of a translations sync; translationsChanged is false when the server had nothing new.
 */
interface TranslationsSyncCallback {
    fun onSuccess(translationsChanged: Boolean)

    fun onFailure()
}
