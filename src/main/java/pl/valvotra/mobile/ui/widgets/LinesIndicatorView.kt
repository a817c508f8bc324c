package pl.valvotra.mobile.ui.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R

class LinesIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val lineViews: MutableList<View> = ArrayList()

    init {
        LayoutInflater.from(context).inflate(R.layout.lines_indicator_view, this, true)
    }

    /**
     * Create a number of lines
     *
     * @param count            the number of items to show
     * @param maxWidthOfItem   not used
     * @param line             [androidx.annotation.LayoutRes] to create a line (optional parameter)
     * @param initialIndex     the index of the initial active item (optional parameter)
     */
    fun createLines(count: Int, maxWidthOfItem: Int? = null,
                    @LayoutRes line: Int? = null, initialIndex: Int? = null){
        // Lines are only built when the view's context is an Activity and count is positive;
        // otherwise existing lines stay unchanged.
        if (context is Activity && count > 0){
            // Clearing both the children and lineViews first lets repeated calls replace the lines
            // instead of appending to them.
            removeAllViews()
            lineViews.clear()
            for (i in 0 until count) {
                // Each line is inflated without attaching so it can be added and tracked in
                // lineViews in the same step; maxWidthOfItem is not read here.
                LayoutInflater.from(context).inflate(line ?: pl.valvotra.mobile.R.layout.item_indicator_line, this, false).also { root ->
                    addView(root)
                    lineViews.add(root)
                }
            }
            // Without an initial index the first line is selected.
            if (initialIndex != null){
                setSelectedIndex(initialIndex)
            } else setSelectedIndex(0)
        }
    }


    /**
     * Set the index of the selected item
     *
     * @param selectedIndex the new index of the selected item
     */
    fun setSelectedIndex(selectedIndex: Int) {
        // An index outside 0 until count marks every line as unselected.
        for (i in lineViews.indices){
            if (selectedIndex == i) {
                // Each line layout is expected to hold both the selected and unselected child; a
                // missing id is skipped.
                lineViews[i].findViewById<View>(R.id.indicator_line_selected)?.visible()
                lineViews[i].findViewById<View>(R.id.indicator_line_unselected)?.gone()
            } else {
                lineViews[i].findViewById<View>(R.id.indicator_line_unselected)?.visible()
                lineViews[i].findViewById<View>(R.id.indicator_line_selected)?.gone()
            }
        }
    }
}
