/*
 * Creates solid ColorDrawable objects for the placeholder color, for any given color resource, or
 * for full transparency. Each call returns a new drawable, with the color resolved without a theme
 * because the theme argument is null.
 */
package pl.valvotra.mobile.utils

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import pl.valvotra.mobile.R

object PlaceholderUtils {
    fun createPlaceholderDrawable(resources: Resources) = ColorDrawable(ResourcesCompat.getColor(resources, R.color.placeholder, null))

    fun createColorDrawable(
        resources: Resources,
        @ColorRes
        colorRes: Int,
    ) = ColorDrawable(ResourcesCompat.getColor(resources, colorRes, null))

    fun createTransparentDrawable(resources: Resources) =
        ColorDrawable(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
}
