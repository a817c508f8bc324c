/*
 * Picks a translation locale and asks Phrase to reload its translations for that locale.
 */
package app.config2

import app.locale.AppLocaleCodeProvider
import app.logging.Logger2
import app.phrase.Phrase

internal class AppLanguageInvalidator(
    private val appLocaleCodeProvider: AppLocaleCodeProvider
) {

    fun refreshTranslations(locale: String? = null) {
        Phrase.setCustomLocale("en")
        // Fallback order is the explicit argument, then execute(), then the device language code.
        val result = locale
            ?: appLocaleCodeProvider.execute()
            ?: appLocaleCodeProvider.getDeviceLanguageCode()

        Phrase.setCustomLocale(result)
        // If Phrase is uninitialized, the call only logs, and the update callback ignores its
        // result.
        Phrase.instance?.let { it.updateTranslations(callback = {}) }
            ?: Logger2.log("Phrase has not been initialized")
    }
}
