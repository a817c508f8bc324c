/*
 * Answers each lookup straight from the data maps, returning null for missing keys.
 */
package com.ixmevel.android.sdk

import com.ixmevel.android.sdk.repo.PhraseData
import java.util.Locale

internal class TranslateRepositoryImpl(
    private val data: PhraseData,
    private val localeBundle: LocaleBundle,
) : TranslateRepository {

    override val locale: Locale
        get() = localeBundle.locale

    override fun getStringArray(key: String): List<String>? {
        return data.stringArrays[key]
    }

    override fun getQuantityString(key: String, quantityName: String): String? {
        // Returns null when either the key or its quantity name is absent.
        return data.plurals[key]?.get(quantityName)
    }

    override fun getString(key: String): String? {
        return data.strings[key]
    }
}
