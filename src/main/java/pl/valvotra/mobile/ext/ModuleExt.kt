package pl.valvotra.mobile.ext

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Returns the Koin Android context, or null when that lookup throws.
 */
fun Scope.getContextOrNull(): Context? = runCatching {
    androidContext()
}.getOrNull()
