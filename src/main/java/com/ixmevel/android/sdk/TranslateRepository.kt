/*
 * Defines lookups of strings, plural forms and string arrays by key.
 */
package com.ixmevel.android.sdk

import java.util.Locale

/**
 * Provides translations
 */
interface TranslateRepository {

    val locale: Locale?

    fun getString(key: String): String?

    fun getQuantityString(key: String, quantityName: String): String?

    fun getStringArray(key: String): List<String>?
}
