/*
 * Styles TextViews through extension functions: a loading state for progress buttons, text and
 * colours taken from resource IDs or from colour strings, and stroked, dashed or rounded
 * backgrounds. Functions taking @ColorRes resolve the colour through ResourcesCompat with no
 * theme, while colour strings go through ColorUtils.parseColorOrDefault with a fallback resource.
 * Each function works alone and keeps no state; the background setters replace whatever background
 * was there, including a colour set by another function here.
 */
package pl.valvotra.mobile.ext

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import pl.valvotra.mobile.R
import pl.valvotra.mobile.utils.ColorUtils

fun TextView.manageButtonState(
    showLoading: Boolean,
    text: String,
) {
    // While loading, the view is disabled so it takes no clicks; it is enabled again before the
    // progress is hidden.
    if (showLoading) {
        isEnabled = false
        showProgress { progressRadiusPx = -1 }
    } else {
        isEnabled = true
        // hideProgress gets the label to show again, so callers must pass the button's text; it is
        // unused while loading.
        hideProgress(text)
    }
}

fun TextView.setBackgroundAndTextColor(
    @ColorRes backgroundColorRes: Int,
    @ColorRes textColorRes: Int,
) {
    // Passing a null theme resolves the resource without theme attributes.
    setBackgroundColor(ResourcesCompat.getColor(resources, backgroundColorRes, null))
    setTextColor(ResourcesCompat.getColor(resources, textColorRes, null))
}

/**
 * Unlike the setters above, color here is an already resolved colour int, not a resource ID; only
 * the outline is drawn and the inside stays transparent.
 */
fun TextView.applyStrokeBorder(color: Int) {
    val drawable = ShapeDrawable()
    drawable.shape = RectShape()
    drawable.paint.color = color
    drawable.paint.strokeWidth = resources.getDimensionPixelSize(R.dimen.text_border_stroke_width).toFloat()
    drawable.paint.style = Paint.Style.STROKE
    background = drawable
}

fun TextView.applyDashedBorder(color: Int) {
    val drawable = ShapeDrawable()
    drawable.shape = RectShape()
    drawable.paint.color = color
    drawable.paint.strokeWidth = resources.getDimensionPixelSize(R.dimen.text_dashed_border_stroke_width).toFloat()
    drawable.paint.style = Paint.Style.STROKE
    // Each dash is 10 px followed by a 10 px gap, starting at phase 0; these lengths are raw
    // pixels, while the stroke width comes from a dimension resource.
    drawable.paint.setPathEffect(DashPathEffect(floatArrayOf(10f, 10f), 0f))
    background = drawable
}

fun TextView.setRoundedBackground(
    strokeColor: Int,
    @ColorRes backgroundColor: Int = R.color.rounded_text_background,
) {
    // getDimension keeps fractional pixels, unlike the getDimensionPixelSize used by the plain
    // borders.
    val cornerRadius = resources.getDimension(R.dimen.rounded_text_corner_radius)
    val strokeThickness = resources.getDimension(R.dimen.rounded_text_stroke_width)

    val shape = ShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, cornerRadius).build()
    val materialShapeDrawable = MaterialShapeDrawable(shape)
    // The fill is a resource read through getColorStateList, while strokeColor is a colour int.
    materialShapeDrawable.fillColor = ContextCompat.getColorStateList(context, backgroundColor)
    materialShapeDrawable.setStroke(strokeThickness, strokeColor)
    ViewCompat.setBackground(this, materialShapeDrawable)
}

fun TextView.setTextWithColors(
    text: String,
    @ColorRes backgroundColorRes: Int,
    @ColorRes textColorRes: Int,
) {
    setText(text)
    setBackgroundColor(ResourcesCompat.getColor(resources, backgroundColorRes, null))
    setTextColor(ResourcesCompat.getColor(resources, textColorRes, null))
}

/**
 * An unparseable backgroundColor string falls back to the R.color.label_fallback_background
 * resource instead of leaving the old background.
 */
fun TextView.setTextAndBackground(
    text: String,
    backgroundColor: String,
) {
    setText(text)
    setBackgroundColor(ColorUtils.parseColorOrDefault(backgroundColor, R.color.label_fallback_background, context))
}

fun TextView.setTextBackgroundAndColor(
    text: String,
    backgroundColor: String,
    @ColorRes textColorRes: Int,
) {
    setText(text)
    // Only the background is parsed from a string with a fallback; the text colour is a resource
    // ID.
    setBackgroundColor(ColorUtils.parseColorOrDefault(backgroundColor, R.color.label_fallback_background, context))
    setTextColor(ResourcesCompat.getColor(resources, textColorRes, null))
}

/**
 * Each colour string falls back on its own: the background to R.color.label_fallback_background,
 * the text to R.color.label_fallback_text.
 */
fun TextView.setTextBackgroundAndTextColor(
    text: String,
    backgroundColor: String,
    textColor: String,
) {
    setText(text)
    setBackgroundColor(ColorUtils.parseColorOrDefault(backgroundColor, R.color.label_fallback_background, context))
    setTextColor(ColorUtils.parseColorOrDefault(textColor, R.color.label_fallback_text, context))
}
