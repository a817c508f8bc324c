/*
 * Small helpers for image loading: closing resources while dropping checked exceptions, finding a
 * MIME type from a URL's extension, spotting file URIs under android_asset, and turning a
 * dimension into a pixel size.
 */
package app.media

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import collections.CollectionsKt
import dimension.Dimension
import http.Headers
import java.io.Closeable
import java.util.ArrayList
import kotlin.text.v_2
import size.Pixels
import size.Scale

object ImageUtils {
    /**
     * The ArrayList has capacity 20 but no elements, so Headers receives an empty array.
     */
    val stringPool = Headers(ArrayList<String>(20).toTypedArray())
    val allowedConfigs = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    val hardwareConfig = Bitmap.Config.HARDWARE

    /**
     * RuntimeException is caught first and rethrown; any other Exception from close is dropped.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // Ignore.
        }
    }

    fun getMimeType(map: MimeTypeMap, url: String?): String? {
        if (url == null || v_2.B(url)) return null

        val withoutFragment = v_2.X(url, '#')
        val url = v_2.X(withoutFragment, '?')
        val extension = v_2.S(v_2.S(url, '/', url), '.', "")
        return map.getMimeTypeFromExtension(extension)
    }

    fun isAndroidAssetUri(uri: Uri): Boolean {
        return uri.scheme == "file" && CollectionsKt.firstOrNull(uri.pathSegments) == "android_asset"
    }

    /** Resolves [dimension] to pixels, falling back to an extreme value chosen by [scale]. */
    fun resolveSize(
        dimension: Dimension,
        scale: Scale,
    ): Int {
        return when (dimension) {
            is Pixels -> dimension.px
            else -> when (scale) {
                Scale.FILL -> Integer.MIN_VALUE
                Scale.FIT -> Integer.MAX_VALUE
            }
        }
    }
}
