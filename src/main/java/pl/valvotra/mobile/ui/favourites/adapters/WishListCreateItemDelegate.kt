/*
 * Shows a "create new wishlist" row for String items, and its button calls onClickItem. The String
 * class is what the delegate registers with its base class, and the string's text is never read.
 */
package pl.valvotra.mobile.ui.favourites.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListWishListCreateNewBinding

class WishListCreateItemDelegate(
    val onClickItem: () -> Unit
) : BaseAdapterDelegate<String, WishListCreateItemDelegate.ViewHolder>(String::class.java) {
    override val layoutId: Int = R.layout.list_wish_list_create_new

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    /**
     * The item, position and size are ignored, so every String item renders the same row; binding
     * only attaches the click listener again.
     */
    override fun bindViewHolder(item: String, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bindClickListener()
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        /**
         * The binding is created once per holder and reused on every bind.
         */
        private val binding: ListWishListCreateNewBinding = ListWishListCreateNewBinding.bind(containerView)

        fun bindClickListener() {
            binding.createButton.setOnClickListener { onClickItem() }
        }
    }
}
