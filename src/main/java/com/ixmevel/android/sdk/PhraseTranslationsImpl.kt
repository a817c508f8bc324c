/*
 * Reads a key from the holder's current repository, blocking until its load finishes, and converts
 * any string found.
 */
package com.ixmevel.android.sdk

internal class PhraseTranslationsImpl : PhraseTranslations {
    override fun getTranslation(key: String): CharSequence? {
        return findString(key)?.let { asCharSequence(it) }
    }

    private fun findString(key: String): String? {
        val translationHolder = Phrase.getRepositoryHolder()
        return translationHolder.repository?.getString(key)
    }
}
