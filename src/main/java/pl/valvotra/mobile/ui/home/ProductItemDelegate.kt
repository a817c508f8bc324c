/*
 * Adapter delegate that draws each ProductItem as a horizontal product row in a RecyclerView. The
 * delegate makes one ViewHolder per inflated view, and bindViewHolder hands each item and position
 * to ViewHolder.bind. bind fills in the texts, prices, labels and image, sets up the add-to-cart
 * button and wires the click listeners. When an IxleraWidgetModel is supplied and the item has
 * ixleraInfoModel, a recommendation-seen event goes out on every bind and a recommendation-click
 * event on every row tap.
 */
package pl.valvotra.mobile.ui.home

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListProductHorizontalItemBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.transaction.ixlera.ContentWidgetEventManager
import pl.valvotra.mobile.ui.shared.delegates.IxleraWidgetModel
import pl.valvotra.mobile.utils.ProductUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

/**
 * webStore is only read when a row binds and is never observed, so a new store value shows only on
 * rows bound after it arrives.
 */
class ProductItemDelegate(val webStore: LiveData<WebStore>,
                          val onClickItem: (Int, ProductItem) -> Unit,
                          val onClickFavourite: (position: Int, selected: Boolean, item: ProductItem) -> Unit,
                          val ixleraWidgetModel: IxleraWidgetModel? = null,
                          val onClickAddToCartListener: ((ProductItem, position: Int) -> Unit)? = null
) : BaseAdapterDelegate<ProductItem, ProductItemDelegate.ViewHolder>(ProductItem::class.java) {

    override val layoutId = R.layout.list_product_horizontal_item

    /**
     * itemsSize is not used, so rows bind the same way wherever they sit in the list.
     */
    override fun bindViewHolder(item: ProductItem, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item, position)
    }

    override fun createViewHolder(view: View) = ViewHolder(view)

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        // The binding is created once per holder and reused each time the holder is rebound to
        // another item.
        private val binding = ListProductHorizontalItemBinding.bind(containerView)

        fun bind(item: ProductItem, position: Int) {
            // This runs on every bind, so a row scrolled away and back sends the seen event again.
            if (ixleraWidgetModel != null && item.ixleraInfoModel != null) {
                ContentWidgetEventManager.sendRecommendationSeen(containerView.context, ixleraWidgetModel.widgetName, item.ixleraInfoModel!!.campaignId,
                        item.name, item.ixleraInfoModel!!.correlationId, item.ixleraInfoModel!!.productId)
            }

            // The listener keeps the item and position from this bind, and a recycled holder gets
            // a new listener on its next bind.
            if (onClickAddToCartListener != null) {
                binding.button.visible()
                binding.button.setOnClickListener {
                    onClickAddToCartListener.invoke(item, position)
                }
            } else {
                // The button is hidden with gone, unlike the missing new label, which uses
                // invisible.
                binding.button.gone()
            }

            containerView.apply {
                binding.favouriteButton.isChecked = item.isFavourite
                binding.productPricesBrand.text = item.name
                binding.productPricesTitle.text = item.model
                // If the LiveData has no value yet, prices are formatted for WebStore.DEFAULT.
                binding.productPrices.setPrices(item.price, item.promoPrice, webStore.value ?: WebStore.DEFAULT, item.discount)
                bindNewLabel(item)
                ProductUtils.bindLabel(binding.topBadge, item.displayLabelType, item.actionLabel, item.discount,
                        item.ecoFriendlyLabel, hotDealLabel = item.hotDealLabel)
                bindClickListeners(position, item)
            }.also {
                Glide.with(containerView)
                        .loadDrawableFromString(item.cachedImage)
                        .error(R.drawable.ic_default_image)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .centerCrop()
                        .into(binding.imageView)
                // This has to follow the visibility change above, so that a shown button also gets
                // its loading state.
                bindAddToCartState(item)
            }
        }

        private fun bindAddToCartState(item: ProductItem) {
            val buttonText = containerView.resources.getString(R.string.common_add)
            // The loading flag decides the button state, and both branches use the same common_add
            // text.
            if (item.isAddingToCartLoading) {
                binding.button.manageButtonState(true, buttonText)
            } else {
                binding.button.manageButtonState(false, buttonText)
            }
        }

        private fun bindNewLabel(item: ProductItem) {
            if (item.newLabel != null) {
                binding.productPackageMs.visible()
                binding.productPackageMs.text = item.newLabel?.text
            } else {
                // A missing label is hidden with invisible rather than gone.
                binding.productPackageMs.invisible()
            }
        }

        private fun bindClickListeners(position: Int, item: ProductItem) {
            // The callback gets the new state first, and then the item is changed in place. For
            // example, with isFavourite false, selected=true is passed and then isFavourite
            // becomes true, so a later rebind shows it checked.
            binding.favouriteButton.setOnClickListener {
                onClickFavourite(position, !item.isFavourite, item)
                item.isFavourite = !item.isFavourite
            }
            binding.contentLayout.setOnClickListener {
                // The click event is sent before onClickItem, and only when both the widget model
                // and the item's ixleraInfoModel exist.
                if (ixleraWidgetModel != null && item.ixleraInfoModel != null) {
                    ContentWidgetEventManager.sendRecommendationClick(containerView.context, ixleraWidgetModel.widgetName,
                            item.ixleraInfoModel!!.campaignId, item.name, item.ixleraInfoModel!!.correlationId, item.ixleraInfoModel!!.productId)
                }
                // position is the one captured at bind time, not looked up again when the click
                // happens.
                onClickItem(position, item)
            }
        }
    }
}
