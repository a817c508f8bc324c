/*
 * Renders a WishListWithDetails as a WishListThumb showing the list's name and cached photos.
 * Tapping anywhere on the row calls onClickItem with that wish list and the thumb widget from the
 * same row.
 */
package pl.valvotra.mobile.ui.favourites.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.WishListWithDetails
import pl.valvotra.mobile.databinding.ListWishListBinding
import pl.valvotra.mobile.ui.widgets.WishListThumb

class WishListItemDelegate(
    val onClickItem: (WishListWithDetails, WishListThumb) -> Unit
) : BaseAdapterDelegate<WishListWithDetails, WishListItemDelegate.ViewHolder>(WishListWithDetails::class.java) {
    override val layoutId: Int = R.layout.list_wish_list

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun bindViewHolder(item: WishListWithDetails, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item)
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding: ListWishListBinding = ListWishListBinding.bind(containerView)

        /**
         * Each bind replaces the click listener, so a recycled holder reports the item it
         * currently shows and not one it showed before.
         */
        fun bind(item: WishListWithDetails) {
            with(binding) {
                wishListThumb.setTitle(item.name)
                // This uses cachedPhotos, while WishListItemsPagerAdapter.createWishListView uses
                // photos.
                wishListThumb.setPhotos(item.cachedPhotos)

                // The listener sits on the whole row container, not only on the thumb.
                containerView.setOnClickListener { onClickItem(item, binding.wishListThumb) }
            }
        }
    }
}
