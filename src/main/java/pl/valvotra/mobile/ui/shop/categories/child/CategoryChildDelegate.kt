/*
 * Binds one subcategory row, setting its title, selected state, icon and a click handler that
 * passes the row's item to listener. An item with loadIcon set asks viewModel.loadIcon for its id
 * the first time it is bound. Its flag is then cleared, so binding the same item object again
 * sends no further request.
 */
package pl.valvotra.mobile.ui.shop.categories.child

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CategoryListItem
import pl.valvotra.mobile.databinding.ListSubCategoryBinding
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class CategoryChildDelegate(
    private val viewModel: CategoryChildViewModel,
    val listener: (CategoryListItem.CategoryDetails) -> Unit
) : BaseAdapterDelegate<CategoryListItem.CategoryDetails, CategoryChildDelegate.ViewHolder>(CategoryListItem.CategoryDetails::class.java) {

    override fun bindViewHolder(item: CategoryListItem.CategoryDetails, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View) = ViewHolder(view)

    override val layoutId = R.layout.list_sub_category

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        val binding = ListSubCategoryBinding.bind(containerView)

        fun bind(item: CategoryListItem.CategoryDetails) {
            val context = containerView.context

            // The flag is cleared on the item itself before the request, so scrolling back over
            // this item does not start another load.
            if (item.loadIcon) {
                item.loadIcon = false
                viewModel.loadIcon(item.id)
            }

            binding.titleText.setText(item.name)
            // Drives the view's selected state, which the row layout can style against.
            containerView.isSelected = item.selected

            loadIcon(context, item.icon)

            // A new listener is set on every bind and captures the current item, so a recycled
            // holder reports the item it now shows.
            containerView.setOnClickListener {
                listener(item)
            }
        }

        private fun loadIcon(context: Context, icon: String?) {
            when {
                // A null or blank icon hides the image view instead of calling Glide.
                icon.isNullOrBlank() -> {
                    binding.iconImage.invisible()
                }
                else -> {
                    binding.iconImage.visible()
                    // loadDrawableFromString builds the Glide request from the icon string, and
                    // fitCenter scales the result to fit inside iconImage.
                    Glide.with(context).loadDrawableFromString(icon).fitCenter().into(binding.iconImage)
                }
            }
        }
    }
}
