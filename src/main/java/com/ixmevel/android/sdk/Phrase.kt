package com.ixmevel.android.sdk

/**
 * Entry point of the translations library: holds the repository in use and the locale code
 * chosen by the app (null means the device locale).
 */
object Phrase {
    private val repositoryHolder = RepositoryHolder()
    private var customLocaleCode: String? = null

    fun getRepositoryHolder(): RepositoryHolder = repositoryHolder

    fun getCustomLocaleCode(): String? = customLocaleCode

    fun setCustomLocaleCode(localeCode: String?) {
        customLocaleCode = localeCode
    }

    fun getTranslations(): PhraseTranslations = PhraseTranslationsImpl()
}
