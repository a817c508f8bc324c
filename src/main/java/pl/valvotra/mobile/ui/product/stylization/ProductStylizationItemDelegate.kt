/*
 * Binds ProductStylizationItem rows in a list. Each bind fills the favourite state, name, model,
 * prices, an optional new label, the image and a discount label. It then attaches click listeners
 * that report back through the three callbacks given to the constructor. The web store is read
 * from LiveData only at bind time and is used to show the prices.
 */
package pl.valvotra.mobile.ui.product.stylization

import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate

import pl.valvotra.domain.model.ProductStylizationItem
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListProductStylizationItemBinding
import pl.valvotra.mobile.ext.increaseHitArea
import pl.valvotra.mobile.utils.ProductUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

/**
 * onClickFavourite receives the position first, while onClickItem receives the item first.
 * onClickAdd receives only the item id.
 */
class ProductStylizationItemDelegate(
  val onClickItem: (ProductStylizationItem, Int) -> Unit,
  val onClickFavourite: (Int, ProductStylizationItem) -> Unit,
  val onClickAdd: (String) -> Unit,
  private val webStore: LiveData<WebStore>
) : BaseAdapterDelegate<ProductStylizationItem, ProductStylizationItemDelegate.ViewHolder>(ProductStylizationItem::class.java) {

  @LayoutRes
  override val layoutId = R.layout.list_product_stylization_item

  override fun bindViewHolder(
    item: ProductStylizationItem,
    holder: ViewHolder,
    position: Int,
    itemsSize: Int
  ) {
    holder.bindItem(item, position)
  }

  override fun createViewHolder(view: View): ViewHolder {
    return ViewHolder(view)
  }

  inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

    private val binding = ListProductStylizationItemBinding.bind(containerView)

    fun bindItem(item: ProductStylizationItem, position: Int) {
      binding.apply {

        checkboxSelect.isChecked = item.isFavourite
        nameText.text = item.name
        oldPriceText.text = item.model
        // The price type comes from promoPrice when it exists and from price otherwise, so a promo
        // type overrides the regular one. Before the web store loads, WebStore.DEFAULT is used,
        // and rows already bound are not redrawn when it arrives.
        pricesView.setPricesByType(item.price, item.promoPrice, item.discount, item.promoPrice?.type
          ?: item.price.type, webStore.value ?: WebStore.DEFAULT)
        bindFavourite(this)
        bindNewLabel(this, item)
        bindClickListeners(this, position, item)
        Glide.with(containerView)
          .loadDrawableFromString(item.cachedImage)
          .placeholder(R.drawable.ic_photo_placeholder)
          .fitCenter()
          .into(ivImage)

        ProductUtils.bindLabel(discountText, item.displayLabelType, item.actionLabel, item.discount, item.ecoFriendlyLabel, null, "", item.hotDealLabel)
      }
    }


    private fun bindFavourite(binding: ListProductStylizationItemBinding) {
      // getDimension returns the dimension already converted to pixels.
      binding.checkboxSelect.increaseHitArea(binding.root.resources.getDimension(R.dimen.margin_extra_large))
    }

    private fun bindNewLabel(binding: ListProductStylizationItemBinding, item: ProductStylizationItem) {
      // The visibility is set on every bind so that a recycled row never keeps the label of a
      // previous item.
      if (item.newLabel != null) {
        binding.priceText.visible()
        binding.priceText.text = item.newLabel?.text
      } else {
        binding.priceText.invisible()
      }
    }

    private fun bindClickListeners(
      binding: ListProductStylizationItemBinding,
      position: Int,
      item: ProductStylizationItem
    ) {
      binding.apply {

        // The listeners are replaced on every bind and capture the position from that bind.
        checkboxSelect.setOnClickListener { onClickFavourite(position, item) }

        productStylizationItem.setOnClickListener { onClickItem(item, position) }

        actionButton.setOnClickListener { onClickAdd(item.id) }
      }
    }
  }
}
