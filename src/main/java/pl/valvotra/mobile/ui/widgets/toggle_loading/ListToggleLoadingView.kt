package pl.valvotra.mobile.ui.widgets.toggle_loading

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetListToggleLoadingBinding

/**
 * View that shows either loading layout or any other provided by external [toggleLayout] layout.
 * When initialized its using provided item layout for the list items.
 *
 * Visibility of external [toggleLayout] decide about visibility of loading.
 * If [showToggleLayout] is used then [toggleLayout] is visible and internal view invisible, visibility is reversed when [showLoadingView]
 * is used.
 */
class ListToggleLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes), LifecycleObserver {

    /**
     * Left uninitialised in edit mode, so setItemLayoutId would throw there.
     */
    lateinit var binding: WidgetListToggleLoadingBinding
    var toggleLayout: ViewGroup? = null
    var anchorId = 0

    init {

        // In the layout preview only the raw layout is inflated and attributes are ignored.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.widget_list_toggle_loading, this, true)
        } else {
            binding = WidgetListToggleLoadingBinding.inflate(LayoutInflater.from(context), this, true)

            attrs?.let {
                val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ListToggleLoadingView, 0, 0)

                val layout = a.getResourceId(R.styleable.ListToggleLoadingView_itemLayoutId, 0)
                // Without an itemLayoutId the list has no adapter and stays empty.
                if (layout != 0) {
                    setItemLayoutId(layout)
                }

                // Zero means no anchor, and the ancestor search on attach is skipped.
                anchorId = a.getResourceId(R.styleable.ListToggleLoadingView_anchorId, 0)
                a.recycle()
            }
        }
    }

    fun setItemLayoutId(layoutId: Int) {
        val adapter = ListToggleLoadingListAdapter(layoutId)
        binding.recyclerView.adapter = adapter
    }

    fun attachToggleLayout(toggleVisibilityLayout: ViewGroup): ListToggleLoadingView {
        // The first attached layout wins; later calls are ignored until detachToggleLayout.
        if (toggleLayout == null) toggleLayout = toggleVisibilityLayout
        return this
    }

    fun detachToggleLayout() {
        toggleLayout = null
    }

    fun showToggleLayout() {
        // Invisible rather than gone, so this view keeps its space in the parent.
        invisible()
        toggleLayout?.visible()
    }

    fun showLoadingView() {
        visible()
        toggleLayout?.invisible()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (anchorId != 0 && parent != null) {
            // Throws if the parent is not a ViewGroup.
            var parentGroup = parent as ViewGroup

            // view is searching in every main window bounds until found
            var anchor: View?
            while (true) {
                anchor = parentGroup.findViewById(anchorId)
                if (anchor != null) break
                parentGroup = parentGroup.parent as? ViewGroup ?: break
            }

            anchor?.let {
                // The anchored view must be a ViewGroup or the cast throws.
                attachToggleLayout(it as ViewGroup)
            }
        }
    }

    /**
     * Runs only if this view was added as an observer of a lifecycle; it drops the reference to
     * the toggle layout.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        detachToggleLayout()
    }
}
