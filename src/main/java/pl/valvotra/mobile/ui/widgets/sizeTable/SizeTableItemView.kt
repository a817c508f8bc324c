/*
 * Builds one column of the size table, with a name cell taken from the header and a vertical list
 * of value cells created by populate. The column starts as wide as the widest single word of the
 * header name, so no word has to be broken. cellWidth and cellHeight let the parent table override
 * these sizes to align columns, and itemsViews exposes the value cells so their heights can be
 * equalized across columns.
 */
package pl.valvotra.mobile.ui.widgets.sizeTable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.size.SizeTableHeaderSize
import pl.valvotra.mobile.data.size.SizeTableHeaderType
import pl.valvotra.mobile.databinding.WidgetSizeTableItemBinding

class SizeTableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object

    private val binding = WidgetSizeTableItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun setItemWidthToLongestWord(text: String) {
        val splitText = text.split(" ")
        // split always yields at least one element, so max never sees an empty list; for "Chest
        // width" the result is the larger of the two word widths plus padding, and an empty name
        // gives padding only.
        val length = splitText.map { binding.sizeTableItemName.measureWidth(it) }.max()
        binding.sizeTableItemName.layoutParams.width = length
        binding.sizeTableItemValues.layoutParams.width = length
    }

    // Text width plus horizontal padding of the receiving view
    fun TextView.measureWidth(text: String): Int =
        paint.measureText(text).toInt() + paddingLeft + paddingRight

    /**
     * Each call appends new value cells after any existing children of sizeTableItemValues.
     */
    fun populate(header: SizeTableHeaderType, items: List<String>) {
        setItemWidthToLongestWord(header.name)
        binding.sizeTableItemName.text = header.name
        items.forEach { text ->
            SizeTableItemValueView(this.context).apply {
                setValue(text)
                // Only SizeTableHeaderSize headers get the size value style; value cells of other
                // header types keep their layout default style.
                if (header is SizeTableHeaderSize) {
                    setTextStyle(R.style.SizeTableSizeValueText)
                }
            }.also {
                binding.sizeTableItemValues.addView(it)
            }
        }
    }

    /**
     * Reads the measured height but writes layoutParams, so it reports 0 until the name cell has
     * been laid out.
     */
    var cellHeight: Int
        get() = binding.sizeTableItemName.height
        set(value) {
            // Skipping unchanged values avoids a requestLayout each time the parent table realigns
            // cells from its size-change callback.
            if (cellHeight != value) {
                binding.sizeTableItemName.run {
                    layoutParams.height = value
                    requestLayout()
                }
            }
        }

    /**
     * Unlike cellHeight, this reads layoutParams.width, so it returns the width last assigned
     * rather than the measured one.
     */
    var cellWidth: Int
        get() = binding.sizeTableItemName.layoutParams.width
        set(value) {
            if (cellWidth != value) {
                binding.sizeTableItemName.run {
                    layoutParams.width = value
                    requestLayout()
                }
                // The values container gets the same width as the name cell so the column stays
                // one width from top to bottom.
                binding.sizeTableItemValues.run {
                    layoutParams.width = value
                    requestLayout()
                }
            }
        }

    /**
     * This is recomputed on each access and skips any child that is not a SizeTableItemValueView.
     */
    val itemsViews: Sequence<SizeTableItemValueView>
        get() = binding.sizeTableItemValues.children.filterIsInstance<SizeTableItemValueView>()
}
