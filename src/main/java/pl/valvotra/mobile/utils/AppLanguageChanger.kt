package pl.valvotra.mobile.utils

import com.payu.android.front.sdk.payment_library_core.payment.configuration.Locale as PayULocale
import com.payu.android.front.sdk.payment_library_core.translation.TranslationFactory
import com.ixmevel.android.sdk.Phrase
import pl.valvotra.mobile.ext.localeToString
import java.util.Locale

object AppLanguageChanger {
    /**
     * The Phrase locale is set before Phrase.updateTranslations() is called, and PayU translations get only the
     * language code, dropping the country.
     */
    fun setLanguage(locale: Locale) {
        Phrase.setCustomLocaleCode(locale.localeToString())
        Phrase.updateTranslations()
        TranslationFactory.forceTranslation(PayULocale.withLanguageCode(locale.language))
    }
}
