/*
 * Renders one wish-list product row in a delegate-based RecyclerView adapter. The delegate claims
 * WishListProductItem entries and inflates the favourite-row layout. Each ViewHolder then binds
 * the shared product view, the delete and add-to-cart buttons and the sold-out look. User actions
 * go out through the constructor callbacks along with the item and its adapter position. The
 * checkable flag switches the row between favourite-toggle mode and delete mode.
 */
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

class FavouritesProductDelegate(
    val hardcodedPromoLabelText: String,
    private val checkable: Boolean,
    val webStore: LiveData<WebStore>,
    val onChecked: (WishListProductItem, isCheck: Boolean) -> Unit,
    val onOptionClicked: (WishListProductItem, position: Int) -> Unit,
    val onClicked: (WishListProductItem, position: Int) -> Unit,
    val onRemoveClicked: (WishListProductItem, position: Int) -> Unit
) : BaseAdapterDelegate<WishListProductItem, FavouritesProductDelegate.ViewHolder>(WishListProductItem::class.java) {

    override val layoutId: Int = R.layout.list_product_favourite

    override fun createViewHolder(view: View) = ViewHolder(ListProductFavouriteBinding.bind(view))

    override fun bindViewHolder(item: WishListProductItem, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item, position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // The row's image is cleared before the base recycling step, so a reused holder does not
        // start out showing the previous item's image.
        holder.binding.layoutView.clearImage()
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(val binding: ListProductFavouriteBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WishListProductItem, position: Int) {
            binding.layoutView.bind(
                categoryProduct = item.toCategoryProduct(),
                useModelImages = false,
                webStore = webStore.value ?: WebStore.DEFAULT,
                hardcodedPromoLabelText = hardcodedPromoLabelText,
                takeSpaceOnNewLabelInvisibility = false,
                showFavouriteIcon = checkable && !item.isSoldOut,
                position = position,
                onClickItem = { onClicked(item, position) },
                onClickFavourite = { isChecked, _, _ -> onChecked(item, isChecked) }
            )
            // Order matters: the visibility that bindMenuButtons sets for sold-out items also
            // decides whether the add-to-cart listener set next can ever be reached.
            bindMenuButtons(item, position)
            bindRemoveClick(item, position)
            bindSoldOutLabel(item)
        }

        private fun bindMenuButtons(item: WishListProductItem, position: Int) {
            if (checkable) {
                binding.delete.gone()
            } else {
                binding.delete.visible()
                binding.delete.setOnClickListener {
                    onOptionClicked(item, position)
                }
            }

            // Sold-out status overrides the checkable choice. For example, checkable=false with
            // isSoldOut=true first shows delete, then hides it and shows add-to-cart.
            if (item.isSoldOut) {
                binding.delete.gone()
                binding.addToCart.visible()
            } else {
                binding.addToCart.gone()
            }
        }

        private fun bindRemoveClick(item: WishListProductItem, position: Int) {
            // This button is visible only for sold-out items, and its clicks are reported through
            // onRemoveClicked.
            binding.addToCart.setOnClickListener {
                onRemoveClicked(item, position)
            }
        }

        private fun bindSoldOutLabel(item: WishListProductItem) {
            val isSoldOut = item.isSoldOut
            // The name view is shown only for sold-out items, and the product view's alpha follows
            // the same flag.
            binding.name.setVisible(isSoldOut)
            binding.layoutView.setSoldOutAlpha(isSoldOut)
        }
    }
}
