/*
 * Binds one row of a product size list in a RecyclerView adapter and picks a sold-out, last-piece
 * or normal layout from the item's stock count. bind resets the view state that recycling could
 * carry over, then fills the prices, applies one state branch and finally sets the size label. The
 * delegate-wide selectionActive flag is read only at bind time, so rows already on screen change
 * only when rebound. Taps are reported through the two constructor callbacks; the row never
 * changes selection itself.
 */
package pl.valvotra.mobile.ui.product.size.select

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setStyle
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.size.SelectSizeItem
import pl.valvotra.mobile.databinding.ListProductSelectSizeBinding
import pl.valvotra.mobile.ext.setPriceText

/**
 * Renders one size row. The click callbacks get the row's SKU, size id, name, marketplace store
 * data, offer id, whether it was the last piece, and whether it is `internal`.
 */
class ProductSelectSizeDelegate(
    val webStore: LiveData<WebStore>,
    val selectSizeClickListener: (productSku: String,
                                  sizeId: String,
                                  sizeName: String,
                                  isLastItemClicked: Boolean,
                                  marketplaceStoreId: String?,
                                  marketplaceStoreName: String?,
                                  internal: Boolean,
                                  marketplaceOfferId: String?) -> Unit,
    val notifyAboutSizeListener: (productSku: String, sizeId: String) -> Unit
) : BaseAdapterDelegate<SelectSizeItem, ProductSelectSizeDelegate.ViewHolder>(SelectSizeItem::class.java) {

    companion object

    /**
     * Shared by every holder this delegate creates and false until setSelectionActive is called;
     * the adapter must rebind rows for a change to show.
     */
    private var selectionActive = false

    @LayoutRes
    override val layoutId = R.layout.list_product_select_size

    /**
     * Java callers see this method as updateSelectionActive.
     */
    @JvmName("updateSelectionActive")
    fun setSelectionActive(show: Boolean) {
        selectionActive = show
    }

    override fun bindViewHolder(item: SelectSizeItem, holder: ViewHolder, position: Int, itemsSize: Int) = with(holder) {
        bind(item)
    }

    override fun createViewHolder(view: View) = ViewHolder(ListProductSelectSizeBinding.bind(view))

    inner class ViewHolder(val binding: ListProductSelectSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Every view touched by a state branch is reset first, because a recycled holder keeps its
        // previous row's state. Example: count 0 is sold out, count 1 (or any negative count) is
        // last piece, and count 2 or more is normal.
        fun bind(item: SelectSizeItem) {
            binding.apply {
                // The sold-out branch switches this label to Dim1424, so the default style must be
                // restored on each bind.
                sizeChartInfo.setStyle(R.style.Dark1624)
                // The discount field is hidden for internal items.
                priceDiscount.isVisible = !item.internal
                sizeContainer.isVisible = selectionActive
                // Hidden here so that only the last-piece branch shows it again.
                sizeStock.gone()
                bindPrices(item)
                bindPriceStyle(item)
                when {
                    // no items, sold out
                    item.count == 0 -> {
                        bindSoldOutState(item)
                    }

                    // last item
                    item.count < 2 -> {
                        bindLastSizeState(item)
                    }

                    // normal size
                    else -> {
                        bsttButton.gone()
                        bindSizeClick(item, false)
                    }
                }
                sizeChartInfo.text = item.sizeLabel
            }
        }

        // Puts the row into the sold-out state and replaces the row tap with a no-op. The notify
        // button gets its text, style and listener, but it stays gone.
        fun bindSoldOutState(item: SelectSizeItem) {
            binding.apply {
                bsttButton.apply {
                    gone()
                    text = context.getString(R.string.product_size_notify)
                    setStyle(R.style.Dark1624)
                    setOnClickListener {
                        notifyAboutSizeListener.invoke(item.productSku, item.id)
                    }
                }
                sizeChartInfo.setStyle(R.style.Dim1424)

                // Without this, a recycled row could still report a selection from the row it
                // showed before.
                clearClickListener()
            }
        }

        // With selection active, the last-piece hint shows as lowercase stock text. Otherwise a
        // button carries the hint and reports the tap with isLastItemClicked set to true. In both
        // cases a tap on the row also reports true.
        fun bindLastSizeState(item: SelectSizeItem) {
            binding.apply {
                sizeStock.isVisible = selectionActive
                bsttButton.isVisible = !selectionActive

                if (selectionActive) {
                    sizeStock.text = sizeStock
                        .context
                        .getString(R.string.product_select_size_last)
                        .lowercase()
                } else {
                    bsttButton.apply {
                        text = context.getString(R.string.product_select_size_last)
                        setStyle(context, R.style.Protect1224)
                        setOnClickListener {
                            selectSizeClickListener.invoke(
                                item.productSku,
                                item.id,
                                item.name,
                                true,
                                item.marketplaceStoreId,
                                item.marketplaceStoreName,
                                item.internal,
                                item.marketplaceOfferId,
                            )
                        }
                    }
                }
                bindSizeClick(item, true)
            }
        }

        // When the promo price is lower, it shows as the main price and the regular price moves to
        // oldPrice. Otherwise oldPrice is hidden. Each field is hidden when its price is null.
        // webStore.value is read at bind time.
        fun bindPrices(item: SelectSizeItem) {
            binding.apply {
                if (item.isPromoPriceLower()) {
                    item.promoPrice?.also {
                        price.visible()
                        price.setPriceText(it.amount, it.currency, webStore.value)
                    } ?: price.gone()

                    item.price?.let {
                        oldPrice.visible()
                        oldPrice.setPriceText(it.amount, it.currency, webStore.value)
                    } ?: oldPrice.gone()
                } else {
                    oldPrice.gone()

                    price.apply {
                        item.price?.also {
                            visible()
                            setPriceText(it.amount, it.currency, webStore.value)
                        } ?: gone()
                    }
                }
            }
        }

        // Uses the same isPromoPriceLower test as bindPrices, so the orange colour appears only
        // when the promo price is the one shown.
        fun bindPriceStyle(item: SelectSizeItem) {
            binding.apply {
                price.setStyle(if (item.isPromoPriceLower()) R.style.Orange1624 else R.style.Dark1624)
            }
        }

        // isLastItem is passed as isLastItemClicked: false from the normal branch, true from the
        // last-piece branch.
        fun bindSizeClick(item: SelectSizeItem, isLastItem: Boolean) {
            binding.productInfo.setOnClickListener {
                selectSizeClickListener.invoke(
                    item.productSku,
                    item.id,
                    item.name,
                    isLastItem,
                    item.marketplaceStoreId,
                    item.marketplaceStoreName,
                    item.internal,
                    item.marketplaceOfferId,
                )
            }
        }

        // Replaces the row tap with an empty listener, so the row still takes taps but reports
        // nothing.
        fun clearClickListener() {
            binding.productInfo.setOnClickListener { }
        }
    }
}
