package com.garlaro.core.ui.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation

class GradientUtils private constructor() {
    companion object {
        private val CIRCLE_SLICE_1 = 1..45
        private val CIRCLE_SLICE_2 = 46..90
        private val CIRCLE_SLICE_3 = 91..135
        private val CIRCLE_SLICE_4 = 136..180
        private val CIRCLE_SLICE_5 = 181..225
        private val CIRCLE_SLICE_6 = 226..270
        private val CIRCLE_SLICE_7 = 271..315
        private val CIRCLE_SLICE_8 = 316..360

        /**
         * Create gradient
         * @param orientation Gradient orientation
         * @param color Gradient colors
         */
        private fun createGradientDrawable(orientation: Orientation, color: String): GradientDrawable {
            // Only six-character hex tokens after '#' become colors, in the order they appear;
            // "#fff" or "#RRGGBBAA" are skipped or cut to six characters.
            val colors = """#[\w]{6}""".toRegex().findAll(color).map { it.value }.toList().map { Color.parseColor(it) }.toIntArray()
            return GradientDrawable(orientation, colors)
        }

        /**
         * Parsing circle slice value between starting point (0deg)
         *
         * @param color Gradient value
         * @example 90deg -> 90
         * @return parsed circle slice part
         * @throws NullPointerException Throws exception when there was a problem with parsing
         */
        @Throws(NullPointerException::class)
        private fun parseCircleSlice(color: String): Int {
            // Throws when no "deg" angle is present, so getGradient returns null for strings
            // without an angle.
            return """(\d{1,3}+)deg""".toRegex().find(color)!!.groupValues[1].toInt()
        }

        /**
         * Preparing gradient orientation. Gradient orientation are split into 8 slides. Each slide is a 45 degree part of circle.
         * @param color Gradient value
         * @return Gradient orientation parsed from color string
         */
        private fun prepareGradientOrientation(color: String): Orientation {
            val circleSlice = parseCircleSlice(color)
            // Angles map in 45-degree steps, e.g. "90deg" gives TOP_BOTTOM and "180deg" gives
            // RIGHT_LEFT; 0 and anything above 315 give LEFT_RIGHT.
            return when (circleSlice) {
                0 -> Orientation.LEFT_RIGHT
                in CIRCLE_SLICE_1 -> Orientation.TL_BR
                in CIRCLE_SLICE_2 -> Orientation.TOP_BOTTOM
                in CIRCLE_SLICE_3 -> Orientation.TR_BL
                in CIRCLE_SLICE_4 -> Orientation.RIGHT_LEFT
                in CIRCLE_SLICE_5 -> Orientation.BR_TL
                in CIRCLE_SLICE_6 -> Orientation.BOTTOM_TOP
                in CIRCLE_SLICE_7 -> Orientation.BL_TR
                else -> Orientation.LEFT_RIGHT
            }
        }

        private fun prepareGradientType(color: String): Int {
            return when {
                // Unknown prefixes fall back to a linear gradient instead of failing.
                color.startsWith("linear-gradient") -> GradientDrawable.LINEAR_GRADIENT
                color.startsWith("radial-gradient") -> GradientDrawable.RADIAL_GRADIENT
                color.startsWith("sweep-gradient") -> GradientDrawable.SWEEP_GRADIENT
                else -> GradientDrawable.LINEAR_GRADIENT
            }
        }

        /**
         * Prepare gradient drawable and set its type and shape
         * @param color String gradient definition (colors in #RRGGBB form and an angle in "deg")
         * @return gradient drawable if color contains valid gradient definition, else null
         */
        fun getGradient(color: String): GradientDrawable? {
            // Any parsing failure, including a missing angle or an invalid color, yields null
            // rather than throwing.
            return try {
                val gradientOrientation = prepareGradientOrientation(color)
                val gradientType = prepareGradientType(color)
                createGradientDrawable(gradientOrientation, color).apply {
                    this.gradientType = gradientType
                    // Every gradient is drawn as an oval.
                    shape = GradientDrawable.OVAL
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
