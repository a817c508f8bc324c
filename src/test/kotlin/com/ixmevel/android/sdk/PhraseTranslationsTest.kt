/*
 * Sets the custom locale code, builds a TranslateRepositoryImpl from plain strings and plural
 * forms for that locale, and puts it in Phrase's repository holder as a finished future, so
 * Phrase.getTranslations answers from it with no sync; strings are then read through Phrase and
 * plural forms from the repository.
 */
package com.ixmevel.android.sdk

import com.ixmevel.android.sdk.repo.PhraseData
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PhraseTranslationsTest {

    @Test
    fun translationsAreLookedUpInTheRepositoryOfTheChosenLocale() {
        Phrase.setCustomLocaleCode("pl-PL")
        val data = PhraseData(
            strings = mapOf("cart_title" to "Koszyk"),
            plurals = mapOf("cart_items" to mapOf("few" to "%d produkty")),
        )
        val repository = TranslateRepositoryImpl(data, LocaleBundle(Phrase.getCustomLocaleCode()))
        // A CompletedFuture makes the repository available at once, so getTranslations can read it
        // right away.
        Phrase.getRepositoryHolder().setFuture(CompletedFuture(repository))

        val translations = Phrase.getTranslations()
        assertEquals("Koszyk", translations.getTranslation("cart_title").toString())
        assertNull(translations.getTranslation("missing_key"))
        assertEquals(Locale("pl", "PL"), repository.locale)
        assertEquals("%d produkty", repository.getQuantityString("cart_items", "few"))
        // A plural form that the data lacks gives null; it does not fall back to another form.
        assertNull(repository.getQuantityString("cart_items", "many"))
    }
}
