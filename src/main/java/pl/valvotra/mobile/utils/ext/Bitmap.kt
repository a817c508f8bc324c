/*
 * Center-crops a bitmap to half its width and height, and returns the original bitmap if
 * extraction throws.
 */
package pl.valvotra.mobile.utils.ext

import android.graphics.Bitmap
import android.media.ThumbnailUtils

fun Bitmap.centerThumbnail(): Bitmap = runCatching {
    ThumbnailUtils.extractThumbnail(
        this,
        width / 2,
        height / 2
    )
}.getOrNull() ?: this
