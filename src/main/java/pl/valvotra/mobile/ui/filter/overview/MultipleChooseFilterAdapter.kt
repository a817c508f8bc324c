/*
 * Shows filter options as rows, each with its name on a background picked by its selection state.
 * A tap flips isSelected on the item object inside the passed list, so the caller's list itself
 * records the choice. The id then goes to the listener, and every row is rebound so the
 * backgrounds are redrawn.
 */
package pl.valvotra.mobile.ui.filter.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.CommonFilterType
import pl.valvotra.mobile.databinding.ListFilterOptionBinding

internal class MultipleChooseFilterAdapter(
    private val types: List<CommonFilterType>,
    private val listener: (type: String) -> Unit
) : RecyclerView.Adapter<MultipleChooseFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.list_filter_option, parent, false)
            .let { ViewHolder(it) }

    override fun getItemCount(): Int = types.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        val binding = ListFilterOptionBinding.bind(containerView)

        fun bind(position: Int) {
            types[position].apply {
                binding.textView.text = name
                // Inside apply, this is the bound option and it is the tapped row.
                containerView.setOnClickListener { onItemClick(this, this@MultipleChooseFilterAdapter, it) }
                binding.textView.background = containerView.resources.getDrawable(
                    if (isSelected) R.drawable.bg_filter_option_selected else R.drawable.bg_filter_option,
                    null
                )
            }
        }

        // Toggles the option, reports its id and redraws the list.
        private fun onItemClick(item: CommonFilterType, adapter: MultipleChooseFilterAdapter, view: View) {
            item.isSelected = item.isSelected.not()
            // The listener gets the id both when the option is selected and when it is deselected,
            // so it must read isSelected to tell which.
            adapter.listener.invoke(item.id)
            adapter.notifyDataSetChanged()
        }
    }
}
