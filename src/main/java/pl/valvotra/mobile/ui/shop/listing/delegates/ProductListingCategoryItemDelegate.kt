/*
 * Adapter delegate that shows CategoryItem entries as selectable text rows and reports taps with
 * the category id and list position. It registers CategoryItem's class with BaseAdapterDelegate,
 * creates a ViewHolder for each view, and passes each item and its position from bindViewHolder to
 * that holder. The holder sets the text, picks the selected or normal look, and installs the click
 * listener.
 */
package pl.valvotra.mobile.ui.shop.listing.delegates

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.setStyle
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListListingCategoryItemBinding

class ProductListingCategoryItemDelegate(
    val listener: (String, Int) -> Unit
) : BaseAdapterDelegate<ProductListingCategoryItemDelegate.CategoryItem, ProductListingCategoryItemDelegate.ViewHolder>(
    CategoryItem::class.java
) {
    override val layoutId = R.layout.list_listing_category_item

    /**
     * name and isSelected are mutable, so selection can change on the same object; applyStyle must
     * run again for the change to show.
     */
    data class CategoryItem(val id: String, var name: String, var isSelected: Boolean)

    override fun bindViewHolder(
        item: CategoryItem,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item, position)
    }

    override fun createViewHolder(view: View) = ViewHolder(view)

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val binding: ListListingCategoryItemBinding =
            ListListingCategoryItemBinding.bind(containerView)

        fun bind(item: CategoryItem, position: Int) {
            binding.textView.text = item.name
            applyStyle(item)
            // The listener is replaced on every bind, so a recycled view reports only its latest
            // item's id and the position given at that bind.
            containerView.setOnClickListener {
                listener.invoke(item.id, position)
            }
        }

        // Each branch sets both the background drawable and the text style, so a recycled view
        // never keeps the look of the other state.
        fun applyStyle(item: CategoryItem) {
            if (item.isSelected) {
                binding.textView.background =
                    ResourcesCompat.getDrawable(containerView.resources, R.drawable.bg_listing_category_selected, null)
                binding.textView.setStyle(containerView.context, R.style.ListingCategorySelected)
            } else {
                binding.textView.background =
                    ResourcesCompat.getDrawable(containerView.resources, R.drawable.bg_listing_category, null)
                binding.textView.setStyle(containerView.context, R.style.ListingCategory)
            }
        }
    }
}
