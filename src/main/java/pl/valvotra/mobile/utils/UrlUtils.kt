/*
 * Decodes URL-encoded text with the given charset, and on any failure, including null text,
 * returns the input unchanged.
 */
package pl.valvotra.mobile.utils

import java.net.URLDecoder

internal object UrlUtils {
    fun decodeUrl(text: String?, encode: String): String? {
        return runCatching { URLDecoder.decode(text, encode) }.getOrNull() ?: text
    }
}
