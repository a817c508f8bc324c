/*
 * Applies colour strings to view backgrounds and resolves colour resources. A value starting with
 * '#' is treated as hex and normalised by applyShortHexBackground. Any other value goes to
 * GradientUtils as a gradient. applyColorOrTheme first checks whether the value equals the default
 * background and, if so, uses that colour directly. The default is read once into cachedColor and
 * reused by later calls, whatever context they pass.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.garlaro.core.ui.utils.GradientUtils
import pl.valvotra.mobile.R

class ColorUtils {
    companion object {
        /**
         * Filled on first use by getCachedColorHex, and nothing here clears it.
         */
        var cachedColor: Int? = null
        fun getCachedColorHex(context: Context): String {
            val cached = cachedColor ?: run {
                cachedColor = ContextCompat.getColor(context, R.color.default_background)
                cachedColor
            }!!
            // Masks off alpha and pads to six lowercase hex digits, so 0xFF00FF00 becomes
            // '#00ff00'.
            return "#" + (cached and 0xffffff).toString(16).padStart(6, '0')
        }

        /**
         * Weighted channel sum that runs from 0 for black to 255 for white, since the weights add
         * up to 1.
         */
        fun luminance(color: Int): Double {
            return (0.299 * Color.red(color)
                    + 0.587 * Color.green(color)
                    + 0.114 * Color.blue(color))
        }

        fun getColor(context: Context, defaultColor: Int): Int {
            return ContextCompat.getColor(context, defaultColor)
        }

        fun applyGradientBackground(gradientString: String, view: View) {
            val gradientDrawable = GradientUtils.getGradient(gradientString)
            if (gradientDrawable != null) {
                view.background = gradientDrawable
            } else {
                // When no gradient is parsed, the current background is kept and tinted black
                // rather than replaced.
                view.background.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP)
            }
        }

        fun applyColorBackground(color: String, view: View) {
            if (color.startsWith("#")) {
                applyShortHexBackground(color, view)
            } else {
                applyGradientBackground(color, view)
            }
        }

        /**
         * Missing digits are inserted right after '#', so '#abc' becomes '#000abc', not a
         * CSS-style expansion. Values longer than seven characters, such as ones with alpha,
         * become black. Exactly seven characters gives null, so the original string is used.
         */
        fun applyShortHexBackground(color: String, view: View) {
            val newColor = if (color.length < 7) {
                val zerosMissing = 7 - color.length
                StringBuilder(color).apply {
                    repeat(zerosMissing) {
                        insert(1, "0")
                    }
                }.toString()
            } else if (color.length > 7) {
                "#000000"
            } else {
                null
            }
            applyColorWithFallback(newColor, view, color)
        }

        /**
         * Either exception from a malformed string falls back to the given colour resource.
         */
        fun parseColorOrDefault(colorString: String, defaultColor: Int, context: Context): Int {
            return try {
                Color.parseColor(colorString)
            } catch (e: IllegalArgumentException) {
                getColor(context, defaultColor)
            } catch (e: IndexOutOfBoundsException) {
                getColor(context, defaultColor)
            }
        }

        fun applyColorOrTheme(context: Context, hex: String, view: View) {
            val cachedColorHex = getCachedColorHex(context)
            // Case is ignored because the cached hex is lowercase and the input may not be.
            if (hex.equals(cachedColorHex, ignoreCase = true)) {
                view.background = ColorDrawable(parseColorOrDefault(cachedColorHex, R.color.default_background, context))
            } else {
                applyColorBackground(hex, view)
            }
        }

        /**
         * A null newColor means the input needed no normalising. Colours that fail to parse end up
         * as fallback_background.
         */
        fun applyColorWithFallback(newColor: String?, view: View, fallbackColor: String) {
            val parsedColor = parseColorOrDefault(newColor ?: fallbackColor, R.color.fallback_background, view.context)
            view.background = ColorDrawable(parsedColor)
        }
    }

}
