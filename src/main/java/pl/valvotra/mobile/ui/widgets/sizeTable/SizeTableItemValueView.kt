/*
 * Wraps one text cell of a size table column so its owner can set the text, apply a style resource
 * and force the cell height, which is how cells in different columns are lined up.
 */
package pl.valvotra.mobile.ui.widgets.sizeTable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import com.garlaro.core.ui.ext.setStyle
import pl.valvotra.mobile.databinding.WidgetSizeTableItemValueBinding

class SizeTableItemValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = WidgetSizeTableItemValueBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The getter returns the measured height, which is 0 before the first layout pass, while the
     * setter writes the layout params, so a value just set is not read back until after layout.
     */
    var cellHeight: Int
        get() = binding.sizeTableItemValue.height
        set(value) {
            binding.sizeTableItemValue.run {
                layoutParams.height = value
                // Changing layoutParams alone does not remeasure the view; requestLayout schedules
                // the pass that applies the new height.
                requestLayout()
            }
        }

    fun setTextStyle(@StyleRes style: Int) {
        val view = binding.sizeTableItemValue
        view.setStyle(context, style)
    }

    fun setValue(value: String) {
        binding.sizeTableItemValue.text = value
    }
}
