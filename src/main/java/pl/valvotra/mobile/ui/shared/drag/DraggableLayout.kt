package pl.valvotra.mobile.ui.shared.drag

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A layout the user drags down to leave the screen: while shouldScroll is set, a vertical drag
 * moves it with the finger and uncovers what lies behind it (the previous screen's bitmap, see
 * setPreviousBitmap). Released past a third of its height it calls onHiddenListener, otherwise it
 * slides back.
 */
class DraggableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var shouldScroll = true
    var onHiddenListener: (() -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!shouldScroll || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - startY
                // Only a downward drag that no child can scroll starts moving the layout.
                if (dy > touchSlop && abs(dy) > 0 && !canScrollUpAt(this, event.rawX.toInt(), event.rawY.toInt())) {
                    dragging = true
                }
            }
        }
        return dragging
    }

    private fun canScrollUpAt(view: View, x: Int, y: Int): Boolean {
        val rect = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return false
        if (view.canScrollVertically(-1)) return true
        return view is ViewGroup && (0 until view.childCount).any { canScrollUpAt(view.getChildAt(it), x, y) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!shouldScroll || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startY = event.rawY
            MotionEvent.ACTION_MOVE -> translationY = (event.rawY - startY).coerceAtLeast(0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (translationY > height / 3f) {
                    animate().translationY(height.toFloat()).withEndAction { onHiddenListener?.invoke() }.start()
                } else {
                    animate().translationY(0f).start()
                }
            }
        }
        return true
    }

    companion object {
        /**
         * Shows the bitmap of the previous screen behind the given root view, so dragging the
         * layout away reveals it; a null bitmap leaves the background as it is.
         */
        fun setPreviousBitmap(root: View?, bitmap: Bitmap?) {
            if (root != null && bitmap != null) {
                root.background = BitmapDrawable(root.resources, bitmap)
            }
        }
    }
}
