package pl.valvotra.mobile.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.core.view.updateLayoutParams

import com.bumptech.glide.Glide

import pl.valvotra.mobile.utils.ViewUtils

import android.content.res.Resources

import kotlin.math.roundToInt

fun View.clearImage() {
    context?.let { Glide.with(it).clear(this) }
}

/**
 * Draws the view into a new bitmap; falls back to a 1x1 bitmap when the view is null
 * or its bitmap cannot be created.
 */
fun View?.captureViewBitmap(): Bitmap =
    this?.let {
        // A zero width or height makes createBitmap throw, for example before the first layout;
        // runCatching turns that into the 1x1 bitmap.
        val returnedBitmap = runCatching { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.RGB_565) }.getOrNull() ?: createEmptyBitmap()
        val canvas = Canvas(returnedBitmap)
        it.draw(canvas)
        returnedBitmap
    } ?: createEmptyBitmap()

fun createEmptyBitmap() = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)

/**
 * Used for increasing view hit area by adding margins to its parent's touch delegate.
 * @param touchAreaIncrease Value increased to 4 sides of view's hit area.
 */
fun View.increaseHitArea(touchAreaIncrease: Float) {
    // The value is in dp and is converted with the system display metrics; 8f on a 2.0-density
    // screen gives 16px on every side.
    val touchAreaIncreasePx =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, touchAreaIncrease, Resources.getSystem().displayMetrics).toInt()
    (parent as View).apply {
        // Posting waits for the parent's next pass so getHitRect reads laid-out bounds rather than
        // zeros.
        post {
            expandTouchDelegate(this@increaseHitArea, touchAreaIncreasePx, this)
        }
    }
}

private fun expandTouchDelegate(
    view: View,
    touchAreaIncreasePx: Int,
    parent: View,
) {
    val expandHitArea = Rect().apply { view.getHitRect(this) }
    expandHitArea.top -= touchAreaIncreasePx
    expandHitArea.left -= touchAreaIncreasePx
    expandHitArea.bottom += touchAreaIncreasePx
    expandHitArea.right += touchAreaIncreasePx

    // A parent holds only one touch delegate, so calling this for a second child replaces the
    // first child's enlarged area.
    parent.touchDelegate = TouchDelegate(expandHitArea, view)
}

fun View.addSizeChangeListener(sizeChange: (Rect, Rect) -> Unit): View {
    addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        view.notifySizeChanged(
            sizeChange,
            left,
            top,
            right,
            bottom,
            oldLeft,
            oldTop,
            oldRight,
            oldBottom,
        )
    }
    // Returns the same view so calls can be chained.
    return this
}

private fun View.notifySizeChanged(
    sizeChange: (Rect, Rect) -> Unit,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int,
) {
    val rect = Rect(left, top, right, bottom)
    val rectOld = Rect(oldLeft, oldTop, oldRight, oldBottom)
    // Only changes in size count; a pure move with the same width and height does not call
    // sizeChange.
    val isSizeChanged = rect.width() != rectOld.width() || rect.height() != rectOld.height()
    if (isSizeChanged) {
        sizeChange(rect, rectOld)
    }
}

fun View.setEnabledRecursively(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        children.forEach { view -> view.setEnabledRecursively(enabled) }
    }
}

fun View.setHeightProportionally(emptySpaceProportion: Double) {
    val deviceHeight: Double = ViewUtils.getScreenHeight().toDouble()
    // A proportion of 0.25 on a 2000px screen gives a height of 1500px.
    val heightWithoutEmptySpace = deviceHeight - (emptySpaceProportion * deviceHeight)
    updateLayoutParams { height = heightWithoutEmptySpace.roundToInt() }
}

/**
 * The listener hears only the second of two clicks that come within the double-tap timeout.
 */
fun View.setOnDoubleClickListener(listener: View.OnClickListener) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClickTime < android.view.ViewConfiguration.getDoubleTapTimeout()) {
            lastClickTime = 0L
            listener.onClick(it)
        } else {
            lastClickTime = now
        }
    }
}

/**
 * Tints the view's compound drawables (such as a link's arrow) with the given colour.
 */
fun android.widget.TextView.applyColor(@androidx.annotation.ColorInt color: Int) {
    androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(this, android.content.res.ColorStateList.valueOf(color))
}
