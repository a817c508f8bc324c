/*
 * Styles a span with a text appearance resource and, if newType is set, swaps in that typeface for
 * both drawing and measuring.
 */
package com.garlaro.core.ui.shared.style

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan

class TypefaceTextAppearanceStyleSpan(context: Context, textAppearance: Int, private val newType: Typeface? = null) : TextAppearanceSpan(context, textAppearance) {

    override fun updateDrawState(ds: TextPaint) {
        // The base style is applied first so newType then replaces its typeface; measuring does
        // the same, keeping widths consistent.
        super.updateDrawState(ds)
        newType?.let { applyCustomTypeFace(ds, it) }
    }

    override fun updateMeasureState(paint: TextPaint) {
        super.updateMeasureState(paint)
        newType?.let { applyCustomTypeFace(paint, it) }
    }

    companion object {
        fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            paint.typeface = tf
        }
    }
}
