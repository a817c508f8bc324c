/*
 * Prefixes "#" to six-character strings that lack one, as "abcdef" becomes "#abcdef".
 */
package pl.valvotra.data.utils

fun String.withHashPrefix(): String = if (length == 6 && !contains("#")) "#$this" else this
