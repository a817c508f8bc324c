/*
 * Extends ViewPager so paging can be allowed both ways, stopped entirely, or refused for
 * horizontal moves in one direction. Both touch entry points ask shouldInterceptSwipe first and
 * hand the event to ViewPager only when it agrees; otherwise they return false. Each move is
 * judged by its distance from the touch-down x.
 */
package pl.valvotra.mobile.ui.favourites.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class LockableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var lastX = 0.0f
    /**
     * Starts as RIGHT, so moves with rising x are refused until setAllowedSwipeDirection is
     * called.
     */
    private var swipeDirection = SwipeDirection.RIGHT

    enum class SwipeDirection {
        ALL, LEFT, RIGHT, NONE
    }

    private fun getDeltaX(event: MotionEvent): Float = event.x - lastX

    private fun isMoveAction(event: MotionEvent) = event.action == MotionEvent.ACTION_MOVE

    private fun isLeftBlocked(diffX: Float) = diffX < 0 && swipeDirection == SwipeDirection.LEFT

    private fun isRightBlocked(diffX: Float) = diffX > 0 && swipeDirection == SwipeDirection.RIGHT

    private fun shouldInterceptSwipe(event: MotionEvent): Boolean {
        if (isAllowAll()) return true
        if (isSwipeDisabled()) return false
        if (handleDown(event)) return true

        // Example with RIGHT: a down at x=100 then a move to x=140 gives a delta of 40, so the
        // move is refused, while a move to x=60 passes. Other actions fall through to true.
        if (isMoveAction(event)) {
            try {
                val deltaX = getDeltaX(event)
                if (isRightBlocked(deltaX)) return false
                if (isLeftBlocked(deltaX)) return false
            } catch (exception: Exception) {
                logError(exception)
            }
        }
        return true
    }

    private fun logError(exception: Exception) {
        Timber.d(exception)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    private fun handleDown(event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_DOWN) {
            lastX = event.x
            true
        } else
            false
    }

    private fun isAllowAll() = swipeDirection == SwipeDirection.ALL

    private fun isSwipeDisabled() = swipeDirection == SwipeDirection.NONE

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (shouldInterceptSwipe(ev)) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (shouldInterceptSwipe(ev)) super.onTouchEvent(ev) else false
    }

    fun setAllowedSwipeDirection(direction: SwipeDirection) {
        swipeDirection = direction
    }

}
