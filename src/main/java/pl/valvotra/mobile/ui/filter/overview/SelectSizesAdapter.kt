/*
 * Shows selectable size chips in a RecyclerView, all at one shared width so that they line up. At
 * construction, each size name is set into a single inflated item and measured against the parent,
 * and the widest result is kept. Every bound item then gets that width. Tapping a chip flips
 * isSelected on the Size object itself, reports its id through onClickItem, and rebinds all items
 * so that the backgrounds match the selection.
 */
package pl.valvotra.mobile.ui.filter.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.size.Size
import pl.valvotra.mobile.databinding.ListSizeFilterBinding
import pl.valvotra.mobile.utils.ext.measureWidth

class SelectSizesAdapter(
    val sizes: List<Size>,
    parent: ViewGroup,
    val onClickItem: (String) -> Unit,
) : RecyclerView.Adapter<SelectSizesAdapter.ViewHolder>() {

    /**
     * Widest measured item width, computed only in init, so names that change later are not
     * re-measured.
     */
    private var maxItemWidth = 0

    init {
        bindSizeItems(parent)
    }

    override fun getItemCount(): Int = sizes.count()

    private fun bindSizeItems(parent: ViewGroup) {
        // One detached binding (attachToRoot false) is reused for every measurement.
        val binding = ListSizeFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        sizes.forEach { measureItem(binding, it, parent) }
    }

    private fun measureItem(
        binding: ListSizeFilterBinding,
        size: Size,
        viewGroup: ViewGroup,
    ) {
        binding.filterText.text = size.name
        val width = binding.root.measureWidth(viewGroup)
        if (width > maxItemWidth) {
            maxItemWidth = width
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.list_size_filter,
            parent,
            false
        )
    )

    inner class ViewHolder(
        val containerView: View,
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListSizeFilterBinding.bind(containerView)

        fun bind(position: Int) {
            val size = sizes[position]

            // Applies the shared width before the text is set, so every chip matches the widest
            // name.
            binding.rootLayout.layoutParams.width = maxItemWidth

            with(binding) {
                filterText.text = size.name
                filterText.setOnClickListener {
                    // Selection is stored on the Size in the shared list, so the caller sees it.
                    // notifyDataSetChanged then redraws every chip's background.
                    size.isSelected = !size.isSelected
                    onClickItem(size.id)
                    notifyDataSetChanged()
                }
                filterText.background = containerView.resources.getDrawable(
                    if (size.isSelected) R.drawable.bg_size_filter_selected else R.drawable.bg_size_filter,
                    null
                )
            }
        }
    }
}
