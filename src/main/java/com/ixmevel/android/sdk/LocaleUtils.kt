package com.ixmevel.android.sdk

import java.util.Locale

/**
 * "pl_PL" (Locale.toString form) becomes "pl-PL"; a bare language stays as it is.
 */
internal fun String.toLocaleCode(): String = replace('_', '-')

/**
 * Reads "pl-PL", "pl_PL" or "pl" into a Locale.
 */
internal fun parseLocale(localeCode: String): Locale {
    val parts = localeCode.split('-', '_')
    return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
}

internal fun asCharSequence(value: String): CharSequence = value
