/*
 * Lets callers look up translated text by key, or get null.
 */
package com.ixmevel.android.sdk

interface PhraseTranslations {
    fun getTranslation(key: String): CharSequence?
}
