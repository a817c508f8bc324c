/*
 * A collapsible section: a clickable header with a title and an icon above a container that holds
 * the view's children. The expanded flag is read from XML in init and flipped on each header
 * click. That flag drives the icon, the container's visibility and a state listener. Two helpers
 * look up a child inside the container's first ConstraintLayout or LinearLayout.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetExpandableHeaderBinding

class ExpandableHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Nullable because addView runs while inflate is still attaching the layout, before this field
     * is assigned.
     */
    private val binding: WidgetExpandableHeaderBinding?
    private var expanded: Boolean = false
    private var stateListener: (Boolean) -> Unit = {}

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetExpandableHeaderBinding.inflate(inflater, this, true)

        attrs?.let {
            val attributesArray =
                context.obtainStyledAttributes(attrs, R.styleable.ExpandableHeader, 0, 0)
            val title = attributesArray.getResourceId(R.styleable.ExpandableHeader_title, 0)
            // A resource id of 0 means the title attribute was not set, so the layout's own text
            // stays.
            if (title != 0) {
                binding?.titleView?.text = resources.getString(title)
            }

            expanded = attributesArray.getBoolean(R.styleable.ExpandableHeader_expanded, false)
            attributesArray.recycle()
        }
        // Runs after the attributes are read so the icon and container match the XML expanded
        // value; the listener is not called here.
        updateIcon()
        updateContentVisibility()
        setUpClickListener()
    }

    // Children go into the content container; while the binding is still being inflated they go to this layout.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        binding?.frameContainer?.addView(child, index, params) ?: super.addView(child, index, params)
    }

    /**
     * Looks only at direct children of the first ConstraintLayout in the container. first() throws
     * if there is none, and null comes back when no child is an instance of klass.
     */
    fun <T> findChildInConstraintLayout(klass: Class<T>): T? = binding?.frameContainer?.children
        ?.filterIsInstance<ConstraintLayout>()?.first()
        ?.children
        ?.filter { klass.isInstance(it) }
        ?.map { klass.cast(it) }
        ?.firstOrNull()

    fun <T> findChildInLinearLayout(klass: Class<T>): T? = binding?.frameContainer?.children
        ?.filterIsInstance<LinearLayout>()?.first()
        ?.children
        ?.filter { klass.isInstance(it) }
        ?.map { klass.cast(it) }
        ?.firstOrNull()

    private fun setUpClickListener() {
        binding?.headerLayout?.setOnClickListener { onHeaderClick(it) }
    }

    /**
     * Toggles first so the icon, the visibility and the listener all see the new state; for
     * example, collapsed becomes expanded and the listener gets true.
     */
    private fun onHeaderClick(@Suppress("UNUSED_PARAMETER") view: View) {
        toggleExpanded()
        updateIcon()
        updateContentVisibility()
        stateListener.invoke(expanded)
    }

    private fun updateContentVisibility() {
        binding?.frameContainer?.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    private fun updateIcon() {
        binding?.iconView?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (expanded) R.drawable.ic_header_expanded else R.drawable.ic_header_collapsed
            )
        )
    }

    fun getLabel() = binding?.titleView?.text.toString()

    private fun toggleExpanded() {
        expanded = !expanded
    }

    /**
     * Replaces any earlier listener; only one is kept, and it defaults to a no-op.
     */
    fun setOnStateChanged(onStageChangeListener: (enabled: Boolean) -> Unit) {
        stateListener = onStageChangeListener
    }

}
