/*
 * Named wrappers around Glide's load overloads, so each call site picks the bitmap, drawable or
 * string overload explicitly. The first two return drawable requests, while loadBitmapFromString
 * continues a request already typed for bitmaps.
 */
package pl.valvotra.mobile.utils.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

fun RequestManager.loadBitmap(bitmap: Bitmap?): RequestBuilder<Drawable> = load(bitmap)

fun RequestManager.loadDrawable(drawable: Drawable?): RequestBuilder<Drawable> = load(drawable)

fun RequestBuilder<Bitmap>.loadBitmapFromString(string: String): RequestBuilder<Bitmap> = load(string)

fun RequestManager.loadDrawableFromString(string: String?): RequestBuilder<Drawable> = load(string)
