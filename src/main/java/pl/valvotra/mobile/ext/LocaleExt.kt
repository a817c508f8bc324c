package pl.valvotra.mobile.ext

import java.util.Locale

/**
 * Returns Locale.toString, e.g. language and country joined as pl_PL.
 */
fun Locale.localeToString(): String {
    return this.toString()
}
