/*
 * Lists brands as tappable filter options, with each background reflecting the brand's isSelected
 * flag. A tap toggles that flag on the Brand object itself, passes the brand id to listener and
 * rebinds every row.
 */
package pl.valvotra.mobile.ui.filter.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Brand
import pl.valvotra.mobile.databinding.ListFilterOptionBinding

class BrandFilterAdapter(
    private val types: List<Brand>,
    private val listener: (brandId: String) -> Unit
) : RecyclerView.Adapter<BrandFilterAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount() = types.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_filter_option, parent, false)
    )

    inner class ViewHolder(
        private val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListFilterOptionBinding.bind(containerView)

        fun bind(position: Int) {
            val brand = types[position]

            // This is the same item as brand, looked up again by position.
            binding.textView.text = types[position].name

            containerView.setOnClickListener {
                // State is stored on the Brand rather than the view, so it survives recycling and
                // is visible to whoever owns the list.
                brand.isSelected = !brand.isSelected

                listener(brand.id)
                // A full rebind redraws every background, not just the tapped row.
                notifyDataSetChanged()
            }

            binding.textView.background = containerView.resources.getDrawable(
                if (brand.isSelected) R.drawable.bg_filter_option_selected else R.drawable.bg_filter_option,
                null
            )
        }
    }
}
