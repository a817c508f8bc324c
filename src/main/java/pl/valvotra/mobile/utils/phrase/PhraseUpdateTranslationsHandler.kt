/*
 * Ends a Phrase translations sync the same way on success and on failure: it sets the custom
 * locale code, then calls the optional callback.
 */
package pl.valvotra.mobile.utils.phrase

import com.ixmevel.android.sdk.Phrase
import com.ixmevel.android.sdk.TranslationsSyncCallback

class PhraseUpdateTranslationsHandler(
    private val locale: String?,
    private val callback: (() -> Unit)?,
) : TranslationsSyncCallback {

    override fun onSuccess(translationsChanged: Boolean) {
        Phrase.setCustomLocaleCode(locale)
        callback?.invoke()
    }

    override fun onFailure() {
        Phrase.setCustomLocaleCode(locale)
        callback?.invoke()
    }
}
