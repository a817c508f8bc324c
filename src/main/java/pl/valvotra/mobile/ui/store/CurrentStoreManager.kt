/*
 * Derives the current web store from the system locale's language code, read anew on every call,
 * through the domain lookup findStoreByLocaleLanguage.
 */
package pl.valvotra.mobile.ui.store

import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.findStoreByLocaleLanguage
import pl.valvotra.mobile.utils.LocaleUtils

object CurrentStoreManager {

    fun currentStore(): WebStore {
        val language = LocaleUtils.provideSystemLocale().language
        return findStoreByLocaleLanguage(language)
    }
}
