/*
 * Renders a list of Size objects as toggleable labels in a RecyclerView. A tap flips the shared
 * Size's isSelected flag in place, reports its id through onClick and rebinds every cell, so each
 * label's background matches its state; selectedSizeNames reads the result back.
 */
package pl.valvotra.mobile.ui.filter.size

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.size.Size
import pl.valvotra.mobile.databinding.ListSizeFilterGridBinding

class SelectSizesGridAdapter(val sizes: List<Size>, val onClick: (String) -> Unit) : RecyclerView.Adapter<SelectSizesGridAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectSizesGridAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_size_filter_grid, parent, false))
    }

    override fun getItemCount(): Int {
        return sizes.size
    }

    override fun onBindViewHolder(holder: SelectSizesGridAdapter.ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        val binding = ListSizeFilterGridBinding.bind(containerView)

        /**
         * Sets text, click handler and background for each cell, since recycled views keep the
         * previous cell's values.
         */
        fun bind(position: Int) {
            val adapter = this@SelectSizesGridAdapter
            val size = adapter.sizes[position]
            binding.labelText.text = size.name
            binding.labelText.setOnClickListener {
                size.isSelected = !size.isSelected
                adapter.onClick.invoke(size.id)
                // Redraws all cells, not only this one, after the flag has changed.
                adapter.notifyDataSetChanged()
            }
            binding.labelText.background = containerView.resources.getDrawable(if (size.isSelected) R.drawable.bg_size_filter_selected else R.drawable.bg_size_filter, null)
        }
    }

    /**
     * Returns ids, not names, of the selected sizes, in list order.
     */
    val selectedSizeNames
        get() =
            sizes.filter { it.isSelected }.map { it.id }
}
