/*
 * Lays out a size table as columns of SizeTableItemView. populate adds one column for each entry
 * of the model's header map, gives every column a common width, then moves the first column into
 * sizeTableLabels, apart from the rest in sizeTableValues. Whenever the size-change listener on
 * sizeTableValues fires, alignCells equalizes name-cell and value-cell heights across both
 * containers. A scroll listener can be registered on the view tree observer of sizeTableScroll;
 * attachScrollListener removes any earlier one first, so at most one is held.
 */
package pl.valvotra.mobile.ui.widgets.sizeTable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.children
import pl.valvotra.mobile.data.size.SizeTableHeaderType
import pl.valvotra.mobile.data.size.SizeTableModel
import pl.valvotra.mobile.data.size.toHeaderValuesMap
import pl.valvotra.mobile.databinding.WidgetSizeTableBinding
import pl.valvotra.mobile.ext.addSizeChangeListener

class SizeTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = WidgetSizeTableBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Covers both containers because the first column is moved into sizeTableLabels after populating.
     */
    private fun getItems() = listOf(
        binding.sizeTableValues,
        binding.sizeTableLabels
    ).flatMap {
        it.children
    }.filterIsInstance<SizeTableItemView>()
    /**
     * The observer is kept so the listener is removed from the same observer it was added to.
     */
    private var scrollObserver: ViewTreeObserver? = null
    /**
     * With the default 0, equalizeWidths never stretches the columns.
     */
    private var minWidth = 0
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    init {
        binding.sizeTableValues.addSizeChangeListener { _, _ ->
            alignCells()
        }
    }

    fun attachScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
        removeScrollListener()
        scrollListener = listener
        scrollObserver = binding.sizeTableScroll.viewTreeObserver
        scrollObserver?.addOnScrollChangedListener(scrollListener)
    }

    private fun addColumn(item: Pair<SizeTableHeaderType, List<String>>) {
        val key = item.first
        val values = item.second
        SizeTableItemView(this.context).apply {
            populate(key, values)
        }.also {
            binding.sizeTableValues.addView(it)
        }
    }

    fun populate(sizeTableModel: SizeTableModel, minWidth: Int) {
        this.minWidth = minWidth
        // The order of this list sets the column order, and its first entry becomes the label
        // column.
        sizeTableModel.toHeaderValuesMap().toList().forEach {
            addColumn(it)
        }
        // Widths are equalized while all columns are still in sizeTableValues; moving first
        // keeps getItems correct either way.
        equalizeWidths(getItems())
        moveFirstRowToHeader()
    }

    private fun moveFirstRowToHeader() {
        // With an empty model there is no column to move.
        if (binding.sizeTableValues.childCount > 0) {
            binding.sizeTableValues.getChildAt(0).also { child ->
                binding.sizeTableValues.removeView(child)
                binding.sizeTableLabels.addView(child)
            }
        }
    }

    private fun alignCells() {
        getItems().also { list ->
            equalizeHeights(list)
            equalizeValueHeights(list)
        }
    }

    private fun equalizeHeights(list: List<SizeTableItemView>) {
        if (list.isNotEmpty()) {
            // maxOf throws on an empty list, hence the guard.
            val maxHeight = list.maxOf { it.cellHeight }
            list.forEach {
                it.cellHeight = maxHeight
            }
        }
    }

    private fun equalizeWidths(list: List<SizeTableItemView>) {
        if (list.isNotEmpty()) {
            var maxWidth = list.maxOf { it.cellWidth }
            // Stretch the columns evenly when together they are narrower than minWidth
            if (minWidth > list.size * maxWidth) {
                // For example, with minWidth 600 and 4 columns whose widest is 100, 4 × 100 = 400
                // < 600, so each column becomes 150; integer division drops any remainder, so 601
                // also gives 150.
                maxWidth = minWidth / list.size
            }
            list.forEach {
                it.cellWidth = maxWidth
            }
        }
    }

    private fun equalizeValueHeights(list: List<SizeTableItemView>) {
        // Value cells from all columns are pooled, so every value row shares one height, taken
        // from the tallest cell anywhere in the table.
        list.flatMap {
            it.itemsViews
        }.also { valueFields ->
            if (valueFields.isNotEmpty()) {
                val maxHeight = valueFields.maxOf { it.cellHeight }
                valueFields.forEach {
                    it.cellHeight = maxHeight
                }
            }
        }
    }

    fun removeScrollListener() {
        // Clearing both fields afterwards makes a second call a no-op.
        scrollListener?.also { scrollListener ->
            scrollObserver?.removeOnScrollChangedListener(scrollListener)
        }
        scrollListener = null
        scrollObserver = null
    }
}
