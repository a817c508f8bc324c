/*
 * An adapter delegate that places an arbitrary layout, given by a ResourceLayout item's layoutId,
 * inside a list row container. It then passes the inflated view to inflateListener so the caller
 * can wire up its controls.
 */
package pl.valvotra.mobile.ui.favourites

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ResourceLayout
import pl.valvotra.mobile.databinding.ListWishlistOptionsBinding

class WishListItemsOptionsDelegate(
    val inflateListener: (View) -> Unit
) : BaseAdapterDelegate<ResourceLayout, WishListItemsOptionsDelegate.ViewHolder>(ResourceLayout::class.java) {

    override val layoutId: Int = R.layout.list_wishlist_options

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindViewHolder(item: ResourceLayout, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.inflateOptions(item)
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListWishlistOptionsBinding.bind(containerView)

        fun inflateOptions(item: ResourceLayout) {
            // Inflation runs only while the container is empty. A holder that is bound again keeps
            // its first inflated view, and the listener is not called again for it.
            if (binding.rootLayout.childCount == 0) {
                // With a null parent, layout params declared on that layout's root are not applied
                // before addView.
                val optionsView = LayoutInflater.from(containerView.context).inflate(item.layoutId, null)
                binding.rootLayout.addView(optionsView)
                inflateListener(optionsView)
            }
        }
    }

}
