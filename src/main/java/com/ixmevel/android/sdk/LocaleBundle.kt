/*
 * Resolves a Locale and a locale code from an optional custom code, or else from the device
 * default.
 */
package com.ixmevel.android.sdk

import java.util.Locale

internal data class LocaleBundle(val customLocaleCode: String? = null) {
    val locale = customLocaleCode?.let { parseLocale(it) } ?: Locale.getDefault()
    val localeCode: String = customLocaleCode ?: locale.toString().toLocaleCode()
}
