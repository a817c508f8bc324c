/*
 * Joins two strings, e.g. "a, b" or "a/b".
 */
package pl.valvotra.mobile.ext

fun String.appendWithComma(additionalString: String): String = "$this, $additionalString"
fun String.appendWithSlash(additionalString: String): String = "$this/$additionalString"
