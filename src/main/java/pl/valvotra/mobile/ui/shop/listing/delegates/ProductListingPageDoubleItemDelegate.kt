/*
 * Binds a RecyclerView row that shows up to two catalogue products side by side, for rows of type
 * DoubleProductItem. The adapter calls bindViewHolder, which passes the item and row position to
 * ViewHolder.bind. bind fills each half of the row with its product, the current web store, the
 * shared promo label text and click callbacks tagged with the row position. When a row is
 * recycled, onViewRecycled clears images from its view before the holder is reused.
 */
package pl.valvotra.mobile.ui.shop.listing.delegates

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CategoryProduct
import pl.valvotra.mobile.databinding.ListProductListingDoubleItemBinding
import pl.valvotra.mobile.ext.clearImage

class ProductListingPageDoubleItemDelegate(
    val hardcodedPromoLabelText: String,
    val webStore: LiveData<WebStore>,
    val onClickItem: (categoryProduct: String, position: Int) -> Unit,
    val onClickFavourite: (isLogged: Boolean, categoryProduct: CategoryProduct, position: Int) -> Unit
) : BaseAdapterDelegate<ProductListingPageDoubleItemDelegate.DoubleProductItem, ProductListingPageDoubleItemDelegate.ViewHolder>(
    DoubleProductItem::class.java
) {

    override val layoutId = R.layout.list_product_listing_double_item

    override fun bindViewHolder(item: DoubleProductItem, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item, position)
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // This runs after the base recycle handling and clears images across the whole row view,
        // covering both product halves.
        holder.containerView.clearImage()
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        val binding = ListProductListingDoubleItemBinding.bind(containerView)

        fun bind(item: DoubleProductItem, position: Int) {
            // Both halves get the same flag, which is true if either product has a newLabel. For
            // example, product1 without a label and product2 with one gives true for both halves.
            val isLayoutWithLabelSale = (item.product1.newLabel != null || item.product2?.newLabel != null)
            // webStore must already hold a value when rows bind, or the !! throws. Both halves
            // report the row position, not a separate index per product.
            binding.leftProduct.bind(
                item.product1,
                item.useModelImages,
                webStore.value!!,
                hardcodedPromoLabelText,
                isLayoutWithLabelSale,
                false,
                position,
                { itemId -> onClickItem(itemId, position) },
                onClickFavourite)

            // Holders are reused across rows, so the right half must be hidden here and made
            // visible again in the other branch. Otherwise a single-product row could show a stale
            // product from an earlier row.
            if (item.product2 == null) {
                binding.rightProduct.invisible()
            } else {
                binding.rightProduct.visible()

                // product2 is a var on another class, so it cannot be smart-cast. It is read once
                // into secondProduct instead.
                item.product2?.let { secondProduct ->
                    binding.rightProduct.bind(
                        secondProduct,
                        item.useModelImages,
                        webStore.value!!,
                        hardcodedPromoLabelText,
                        isLayoutWithLabelSale,
                        false,
                        position,
                        { itemId -> onClickItem(itemId, position) },
                        onClickFavourite)
                }
            }
        }
    }

    /**
     * product2 is null when the row holds only one product. useModelImages applies to both halves.
     */
    data class DoubleProductItem(val product1: CategoryProduct, var product2: CategoryProduct?,
                                 val useModelImages: Boolean)
}
