package com.ixmevel.android.sdk

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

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

    private var impl: PhraseImpl? = null

    fun getTranslations(): PhraseTranslations = PhraseTranslationsImpl()

    /** Sets the library up for the distribution's environment: the cached translations load at once. */
    fun setup(context: Context, distributionId: String, environmentSecret: String) {
        impl = PhraseImpl(context, distributionId, environmentSecret)
    }

    /**
     * Syncs the translations of the chosen locale; before setup it reports failure and the texts keep coming from
     * the app's resources.
     */
    fun updateTranslations(callback: TranslationsSyncCallback? = null) {
        impl?.syncTranslations(callback) ?: callback?.onFailure()
    }

    /** Wraps a context so that texts read through its resources come from the loaded translations where there is one. */
    fun wrapContext(base: Context): Context = object : ContextWrapper(base) {
        private var phrased: PhrasedResources? = null

        override fun getResources(): Resources {
            val resources = super.getResources()
            return phrased?.takeIf { it.base === resources } ?: PhrasedResources(resources).also { phrased = it }
        }
    }
}

/** Resources whose texts are taken from the Phrase translations where one is loaded for the resource's key. */
@Suppress("DEPRECATION")
class PhrasedResources(val base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration) {
    override fun getText(id: Int): CharSequence =
        Phrase.getTranslations().getTranslation(getResourceEntryName(id)) ?: base.getText(id)
}
