/*
 * Keeps a synchronized stack of screenshots shrunk by centerThumbnail. BaseNavigator pushes one
 * per product or gallery screen, clearScreenshotAndPop drops the newest, and getLastBitmap returns
 * it or null.
 */
package pl.valvotra.mobile.navigation

import android.graphics.Bitmap
import pl.valvotra.mobile.utils.ext.centerThumbnail

object PreviousViewBitmapManager {
    private val bitmaps = mutableListOf<Bitmap>()

    @Synchronized
    fun addBitmap(bitmap: Bitmap) {
        bitmaps += bitmap.centerThumbnail()
    }

    @Synchronized
    fun getLastBitmap(): Bitmap? =
        if (bitmaps.isEmpty()) {
            null
        } else {
            bitmaps.last()
        }

    @Synchronized
    fun removeLastBitmap() {
        if (bitmaps.isNotEmpty()) {
            bitmaps.removeLast()
        }
    }
}
