/*
 * Shows a breadcrumb trail of category details in a RecyclerView. The first item is drawn with a
 * header layout, and every later item is drawn as an icon and a label. getItemViewType,
 * onBindViewHolder and onCreateViewHolder all decide by isHeaderPosition, so the casts in
 * onBindViewHolder always match the holder that was created. Tapping any row passes its category
 * to onBackClick. Content rows ask categoryChildViewModel for their icon the first time they are
 * bound.
 */
package pl.valvotra.mobile.ui.shop.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CategoryListItem
import pl.valvotra.mobile.databinding.ListCategoryBreadcrumbHeaderItemBinding
import pl.valvotra.mobile.databinding.ListCategoryBreadcrumbItemBinding
import pl.valvotra.mobile.ui.shop.categories.child.CategoryChildViewModel
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class BreadCrumbsCategoryAdapter(
    private val items: List<CategoryListItem.CategoryDetails>,
    private val categoryChildViewModel: CategoryChildViewModel,
    private val onBackClick: (category: CategoryListItem.CategoryDetails) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position 0 maps to HEADER_TYPE and every other position maps to CONTENT_TYPE, which are the
     * only two values onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHeaderPosition(position)) {
            HEADER_TYPE
        } else {
            CONTENT_TYPE
        }
    }

    override fun getItemCount() = items.size

    /**
     * The cast depends on getItemViewType using the same position test, so a HeaderViewHolder is
     * only ever bound at position 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (isHeaderPosition(position))
            (holder as HeaderViewHolder).bind(item)
        else
            (holder as ViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_category_breadcrumb_header_item, parent, false)
                )
            }
            CONTENT_TYPE -> {
                ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_category_breadcrumb_item, parent, false)
                )
            }
            else -> {
                // This can only be reached if getItemViewType returns something other than the two
                // constants, and it throws IllegalStateException.
                error("Invalid view type")
            }
        }
    }

    private fun isHeaderPosition(position: Int) = position == 0

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        private val binding = ListCategoryBreadcrumbItemBinding.bind(containerView)
        fun bind(category: CategoryListItem.CategoryDetails) {
            // The icon is requested only once per item
            if (category.loadIcon) {
                // The flag is stored on the list item rather than on the holder. It therefore
                // survives scrolling and recycling, and it is cleared before the request is made.
                category.loadIcon = false
                categoryChildViewModel.loadIcon(category.id)
            }
            binding.label.text = category.name
            // Binds whatever icon the item holds right now. Until the requested icon arrives this
            // is null or empty, and the view is hidden.
            bindIcon(containerView.context, category.icon)
            containerView.setOnClickListener { onItemClick(category) }
        }

        private fun onItemClick(category: CategoryListItem.CategoryDetails) {
            onBackClick(category)
        }

        private fun bindIcon(context: Context, icon: String?) =
            if (icon.isNullOrEmpty()) {
                // Visibility is set on every bind. A recycled holder that showed an earlier item's
                // icon is hidden when the new item has no icon.
                binding.listBreadCrumbIcon.invisible()
            } else {
                binding.listBreadCrumbIcon.visible()
                Glide.with(context)
                    .loadDrawableFromString(icon)
                    .fitCenter()
                    .into(binding.listBreadCrumbIcon)
            }
    }

    inner class HeaderViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        private val binding = ListCategoryBreadcrumbHeaderItemBinding.bind(containerView)

        fun bind(category: CategoryListItem.CategoryDetails) {
            binding.valueView.text = category.name
            containerView.setOnClickListener { onItemClick(category) }
        }

        private fun onItemClick(category: CategoryListItem.CategoryDetails) {
            onBackClick(category)
        }
    }

    /**
     * These are the view-type values shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val HEADER_TYPE = 0
        private const val CONTENT_TYPE = 1
    }
}
