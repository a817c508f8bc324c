/*
 * Finds a WebStore by its details name or language code, and derives the store-specific API
 * suffix. The remaining functions build the per-country details passed to the enum constants.
 * Every lookup scans WebStore.values() in declaration order and returns the first match. When
 * nothing matches, it falls back to DEFAULT, so callers never receive null.
 */
package pl.valvotra.domain.model.store

import java.util.Locale

import pl.valvotra.domain.model.WebsiteStoreDetails

fun WebStore.storeApiSuffix(): String {
    // These are identity checks on the two Polish entries, which both carry the code "default" and
    // get an empty suffix. Other stores get an underscore prefix: CZ yields "_cz" and UA yields
    // "_ua_uk".
    return if (this === WebStore.DEFAULT || this === WebStore.PL) "" else "_${this.storeApiCode}"
}

fun findStoreByLangCode(langCode: String): WebStore {
    // The comparison is exact and case-sensitive. The input is neither trimmed nor lowercased, so
    // a differently cased code falls through to DEFAULT.
    return WebStore.values()
        .find { it.websiteStoreDetails.langCode == langCode } ?: WebStore.DEFAULT
}

// Compares against the language of the store's code as normalized by Locale
fun findStoreByLocaleLanguage(langCode: String): WebStore {
    // Only the store side goes through Locale; the argument is compared exactly as given.
    return WebStore.values()
        .find { langCode == Locale(it.websiteStoreDetails.langCode).language } ?: WebStore.DEFAULT
}

fun findStoreByName(name: String): WebStore {
    // This matches the exact stored name, including its non-ASCII characters. An unknown name
    // returns DEFAULT rather than failing.
    return WebStore.values()
        .find { it.websiteStoreDetails.name == name } ?: WebStore.DEFAULT
}

/**
 * These helpers are called from the WebStore constructors during enum initialization.
 * polandDetails runs twice, once for PL and once for DEFAULT.
 */
fun polandDetails() = WebsiteStoreDetails(46, "Polska", "https://shop-pl.example", "PLN", "pl", "pl_PL", "app_pl")
fun germanyDetails() = WebsiteStoreDetails(4, "Deutschland", "https://shop-de.example", "EUR", "de", "de_DE", "app_de")
fun hungaryDetails() = WebsiteStoreDetails(3, "Magyarorsz\u00e1g", "https://shop-hu.example", "HUF", "hu", "hu_HU", "app_hu")
fun czechDetails() = WebsiteStoreDetails(1, "\u010cesko", "https://shop-cz.example", "CZK", "cs", "cs_CZ", "app_cz")
fun romaniaDetails() = WebsiteStoreDetails(2, "Rom\u00e2nia", "https://shop-ro.example", "RON", "ro", "ro_RO", "app_ro")
fun bulgariaDetails() = WebsiteStoreDetails(5, "\u0411\u044a\u043b\u0433\u0430\u0440\u0438\u044f", "https://shop-bg.example", "BGN", "bg", "bg_BG", "app_bg")
fun greeceDetails() = WebsiteStoreDetails(5, "\u0395\u03bb\u03bb\u03ac\u03b4\u03b1", "https://shop-gr.example", "EUR", "el", "el_GR", "app_gr")
fun slovakiaDetails() = WebsiteStoreDetails(6, "Slovensko", "https://shop-sk.example", "EUR", "sk", "sk_SK", "app_sk")
fun franceDetails() = WebsiteStoreDetails(7, "France", "https://shop-fr.example", "EUR", "fr", "fr_FR", "app_fr")
fun italyDetails() = WebsiteStoreDetails(6, "Italia", "https://shop-it.example", "EUR", "it", "it_IT", "app_it")
fun lithuaniaDetails() = WebsiteStoreDetails(8, "Lietuva", "https://shop-lt.example", "EUR", "lt", "lt_LT", "app_lt")
fun croatiaDetails() = WebsiteStoreDetails(9, "Hrvatska", "https://shop-hr.example", "HRK", "hr", "hr_HR", "app_hr")
fun ukraineDetails() = WebsiteStoreDetails(10, "\u0423\u043a\u0440\u0430\u0457\u043d\u0430", "https://shop-ua.example", "UAH", "uk", "uk_UA", "app_ua_ua")
fun austriaDetails() = WebsiteStoreDetails(11, "\u00d6sterreich", "https://shop-at.example", "EUR", "at", "de_AT", "app_at")
fun sloveniaDetails() = WebsiteStoreDetails(12, "Slovenija", "https://shop-si.example", "EUR", "sl", "sl_SI", "app_si")
fun latviaDetails() = WebsiteStoreDetails(13, "Latvija", "https://shop-lv.example", "EUR", "lv", "lv_LV", "app_lv")
