/*
 * Maps the client's theme to one of two visual styles, each holding a foreground and background
 * color resource. LIGHT and DARK use the same two colors with the roles swapped. getStyle chooses
 * the style, and the getters then resolve colors and fonts against a Context.
 */
package com.selviren.mobile.sdk.core.osm

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import androidx.annotation.ColorRes
import com.selviren.mobile.sdk.api.KlarnaTheme
import fonts.font

/**
 * Helper enum that provides the foreground and background color when OSM is displayed.
 */
enum class OSMStyle(
    @ColorRes private val foregroundColorRes: Int,
    @ColorRes private val backgroundColorRes: Int
) {
    /**
     * Provides colors for light-mode.
     */
    LIGHT(R.color.osm_native_color_brand, R.color.osm_native_color_neutral_default),

    /**
     * Provides colors for dark-mode.
     */
    DARK(R.color.osm_native_color_neutral_default, R.color.osm_native_color_brand);

    /**
     * The color is resolved against the given context's resources, so the actual value can follow
     * that context's configuration.
     */
    fun getForegroundColor(context: Context): Int {
        return context.resources.getColor(foregroundColorRes)
    }

    fun getBackgroundColor(context: Context): Int {
        return context.resources.getColor(backgroundColorRes)
    }

    /**
     * Both font getters ignore the enum constant, so LIGHT and DARK return the same typefaces; the
     * result may be null.
     */
    fun getPrimaryTypeface(context: Context): Typeface? {
        return context.font(R.font.osm_native_typeface_primary)
    }

    fun getSecondaryTypeface(context: Context): Typeface? {
        return context.font(R.font.osm_native_typeface_secondary)
    }

    companion object {
        /**
         * Picks the style for [theme]; [KlarnaTheme.AUTOMATIC] follows the device's night mode.
         */
        fun getStyle(context: Context, theme: KlarnaTheme?): OSMStyle {
            return when (theme) {
                KlarnaTheme.LIGHT -> OSMStyle.LIGHT
                KlarnaTheme.AUTOMATIC -> {
                    // Only the night bits of uiMode are compared, so an undefined night mode falls
                    // to the else branch and gets LIGHT.
                    when ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)) {
                        Configuration.UI_MODE_NIGHT_YES -> OSMStyle.DARK
                        Configuration.UI_MODE_NIGHT_NO -> OSMStyle.LIGHT
                        else -> OSMStyle.LIGHT
                    }
                }
                KlarnaTheme.DARK -> OSMStyle.DARK
                // A null theme, for example when the controller or its client params are missing,
                // defaults to LIGHT.
                null -> OSMStyle.LIGHT
            }
        }
    }
}
