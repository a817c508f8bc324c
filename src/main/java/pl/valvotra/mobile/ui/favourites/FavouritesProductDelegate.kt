package pl.valvotra.mobile.ui.favourites

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.WishListProductItem
import pl.valvotra.mobile.databinding.ListProductFavouriteBinding
import pl.valvotra.mobile.ext.clearImage
import pl.valvotra.mobile.ext.setSoldOutAlpha

/**
 * Checkable mode hides the options menu; sold-out items are never checkable and show a remove icon
 * instead.
 */
class FavouritesProductDelegate(
    val hardcodedPromoLabelText: String,
    private val checkable: Boolean,
    val webStore: LiveData<WebStore>,
    val onChecked: (WishListProductItem, isCheck: Boolean) -> Unit,
    val onOptionClicked: (WishListProductItem, position: Int) -> Unit,
    val onClicked: (WishListProductItem, position: Int) -> Unit,
    val onRemoveClicked: (WishListProductItem, position: Int) -> Unit
) : BaseAdapterDelegate<WishListProductItem, FavouritesProductDelegate.ViewHolder>(WishListProductItem::class.java) {

    override fun getLayoutId(): Int = R.layout.list_product_favourite

    override fun createViewHolder(view: View) = ViewHolder(ListProductFavouriteBinding.bind(view))

    override fun bindViewHolder(item: WishListProductItem, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item, position)
    }

    /**
     * The image is cleared before the holder is reused, so a recycled row cannot briefly show the
     * previous product's image.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.binding.productItemView.clearImage()
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(val binding: ListProductFavouriteBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WishListProductItem, position: Int) {
            binding.productItemView.bind(
                product = item.toCategoryProduct(),
                showMenu = false,
                webStore = webStore.value ?: WebStore.DEFAULT,
                promoLabelText = hardcodedPromoLabelText,
                isSlideShow = false,
                isCheckable = checkable && !item.isSoldOut,
                position = position,
                onItemSelected = { onClicked(item, position) },
                onItemChecked = { isChecked, _, _ -> onChecked(item, isChecked) }
            )
            bindMenuButtons(item, position)
            bindRemoveClick(item, position)
            bindSoldOutLabel(item)
        }

        /**
         * Later steps override earlier ones: the sold-out branch hides the menu even when the
         * first branch just showed it.
         */
        private fun bindMenuButtons(item: WishListProductItem, position: Int) {
            if (checkable) {
                binding.productFavouriteMenu.gone()
            } else {
                binding.productFavouriteMenu.visible()
                // The listener is set only for non-checkable rows; a recycled holder may keep an
                // old listener on the hidden menu.
                binding.productFavouriteMenu.setOnClickListener {
                    onOptionClicked(item, position)
                }
            }

            if (item.isSoldOut) {
                binding.productFavouriteMenu.gone()
                binding.productFavouriteRemoveIcon.visible()
            } else {
                binding.productFavouriteRemoveIcon.gone()
            }
        }

        private fun bindRemoveClick(item: WishListProductItem, position: Int) {
            // Set on every bind, but the icon is only visible for sold-out items.
            binding.productFavouriteRemoveIcon.setOnClickListener {
                onRemoveClicked(item, position)
            }
        }

        private fun bindSoldOutLabel(item: WishListProductItem) {
            val isSoldOut = item.isSoldOut
            binding.productFavouriteSoldOutLabel.setVisible(isSoldOut)
            binding.productItemView.setSoldOutAlpha(isSoldOut)
        }
    }
}
