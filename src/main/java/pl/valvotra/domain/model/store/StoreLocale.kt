/*
 * Pairs a Java Locale with its ISO code held as a plain string.
 */
package pl.valvotra.domain.model.store

import java.util.Locale

data class StoreLocale(val locale: Locale, val localeIsoCode: String)
