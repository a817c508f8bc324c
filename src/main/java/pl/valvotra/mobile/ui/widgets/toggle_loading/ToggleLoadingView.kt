/*
 * Swaps visibility with another linked layout: showLoadingView makes this view visible and the
 * linked layout invisible, and showToggleLayout does the reverse. Its content is inflated from the
 * layoutId attribute at construction. The linked layout is set either by attachToggleLayout or,
 * when the anchorId attribute is set, on attach to a window by searching the ancestors for a view
 * with that id. An ON_DESTROY event from an observed lifecycle clears the link.
 */
package pl.valvotra.mobile.ui.widgets.toggle_loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R

class ToggleLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes), LifecycleObserver {

    var toggleLayout: ViewGroup? = null
    /**
     * Resource id of the layout to link on attach; 0 means no automatic search.
     */
    var anchorId = 0

    init {
        attrs?.let {

            val a = context.obtainStyledAttributes(attrs, R.styleable.ToggleLoadingView, 0, 0)
            val layoutId = a.getResourceId(R.styleable.ToggleLoadingView_layoutId, 0)

            if (layoutId != 0) {
                LayoutInflater.from(context).inflate(layoutId, this, true)
            }

            anchorId = a.getResourceId(R.styleable.ToggleLoadingView_anchorId, 0)

            a.recycle()
        }
    }

    fun attachToggleLayout(toggleVisibilityLayout: ViewGroup?): ToggleLoadingView {
        // Only the first non-null layout is kept; later calls are ignored until detachToggleLayout
        // clears it.
        if (toggleVisibilityLayout != null && toggleLayout == null) toggleLayout = toggleVisibilityLayout
        return this
    }

    fun detachToggleLayout() {
        toggleLayout = null
    }

    fun showToggleLayout(useGone: Boolean = false) {
        // gone frees this view's space in the layout, while invisible keeps it.
        if (useGone) gone() else invisible()
        toggleLayout?.visible()
    }

    fun showLoadingView() {
        visible()
        toggleLayout?.invisible()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (anchorId != 0 && parent != null) {
            var parentGroup = parent as ViewGroup

            // view is searching in every main window bounds until found
            var anchor: View?
            while (true) {
                // Each step searches the whole subtree of the current ancestor, then moves one
                // level up until a match is found or the parent is not a ViewGroup.
                anchor = parentGroup.findViewById(anchorId)
                if (anchor != null) break
                parentGroup = parentGroup.parent as? ViewGroup ?: break
            }

            anchor?.let {
                // This cast throws if the view found for anchorId is not a ViewGroup.
                attachToggleLayout(it as ViewGroup)
            }
        }
    }

    /**
     * This runs only when this view has been registered as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        detachToggleLayout()
    }
}
