/*
 * Renders CategoryDetails items as single name rows inside a delegate-based list and forwards each
 * tap to listener. The class passed to BaseAdapterDelegate names the item type this delegate
 * handles. bindViewHolder hands the item to the holder, which sets the name, a colour that depends
 * on the item and the click handler.
 */
package pl.valvotra.mobile.ui.shop.categories

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CategoryListItem
import pl.valvotra.mobile.databinding.ListCategoryBinding

class CategoryDelegate(private val listener: (category: CategoryListItem.CategoryDetails) -> Unit) :
    BaseAdapterDelegate<CategoryListItem.CategoryDetails,
            CategoryDelegate.ViewHolder>(CategoryListItem.CategoryDetails::class.java) {

    override fun bindViewHolder(
        item: CategoryListItem.CategoryDetails,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View) = ViewHolder(view)

    /**
     * This is the row layout whose views ListCategoryBinding binds in the holder.
     */
    override val layoutId = R.layout.list_category

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        private val binding = ListCategoryBinding.bind(containerView)

        fun bind(category: CategoryListItem.CategoryDetails) {
            // Black Friday items get their own text colour. Both branches set the colour on every
            // bind because holders are recycled: if one branch left it unset, the row would keep
            // the previous item's colour.
            if (category.isBlackFridayCategory) {
                binding.nameView.text = category.name
                binding.nameView.setTextColor(
                    ResourcesCompat.getColor(
                        containerView.resources,
                        R.color.category_black_friday_text,
                        null
                    )
                )
            } else {
                binding.nameView.text = category.name
                binding.nameView.setTextColor(
                    ResourcesCompat.getColor(
                        containerView.resources,
                        R.color.category_text,
                        null
                    )
                )
            }
            // The listener is replaced on each bind, so a tap always reports the item currently
            // bound to this holder.
            containerView.setOnClickListener { onItemClick(category) }
        }

        private fun onItemClick(category: CategoryListItem.CategoryDetails) {
            listener(category)
        }
    }
}
