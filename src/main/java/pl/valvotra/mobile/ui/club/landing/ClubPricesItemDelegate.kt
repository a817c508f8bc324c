/*
 * Binds one ClubPriceItem row in a RecyclerView list: the delegate supplies the row layout,
 * creates a ViewHolder per view and forwards every bind with the adapter position. Binding fills
 * the name, sub-name, a combined discount-and-club-price title, the regular price, a status colour
 * and an image, and sends a recommendation-seen event when both the widget model and the item's
 * info model are present. Taps on the row and on the favourite toggle call back with the item and
 * the position captured at bind time.
 */
package pl.valvotra.mobile.ui.club.landing

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ClubPriceItem
import pl.valvotra.mobile.databinding.ListClubPricesItemBinding
import pl.valvotra.mobile.ext.setPriceText
import pl.valvotra.mobile.transaction.ixlera.ContentWidgetEventManager
import pl.valvotra.mobile.ui.shared.delegates.IxleraWidgetModel
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.PriceUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

/**
 * When ixleraWidgetModel is null no recommendation events are sent, but the row is bound the same
 * way.
 */
class ClubPricesItemDelegate(
    val onItemClick: (ClubPriceItem, Int) -> Unit,
    val onFavoriteClick: (ClubPriceItem, Int) -> Unit,
    val ixleraWidgetModel: IxleraWidgetModel?,
) : BaseAdapterDelegate<ClubPriceItem, ClubPricesItemDelegate.ViewHolder>(ClubPriceItem::class.java) {

    override val layoutId: Int
        get() = R.layout.list_club_prices_item

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindViewHolder(
        item: ClubPriceItem,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item, position)
    }

    inner class ViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        /**
         * Created once per holder and reused for every item bound into this recycled view.
         */
        private val binding: ListClubPricesItemBinding = ListClubPricesItemBinding.bind(containerView)

        fun bind(item: ClubPriceItem, position: Int) {
            val ixleraInfoModel = item.ixleraInfoModel
            // Runs on every bind, so a row that is rebound, for example after scrolling back into
            // view, sends the seen event again.
            if (ixleraWidgetModel != null && ixleraInfoModel != null) {
                // Recommendation seen analytics
                ContentWidgetEventManager.sendRecommendationSeen(
                    containerView.context,
                    ixleraWidgetModel.widgetName,
                    ixleraInfoModel.productId,
                    item.name,
                    ixleraInfoModel.campaignId,
                    ixleraInfoModel.correlationId
                )
            }

            with(binding) {
                binding.price.text = item.name
                discount.text = item.subName
                // The title is filled only when both the formatted percent and the formatted club
                // price are non-null; if either is null it becomes an empty string. With both
                // present, the two values are placed into the club_landing_price_format pattern,
                // percent first and price second.
                title.text = ClubViewUtil.formatDiscountPercent(
                    containerView.context,
                    item.clubDiscountPercent
                )?.let { formatted ->
                    PriceUtils.formatPriceOrNull(
                        item.clubPrice, containerView.context, item.webStore, item.currency,
                    )?.let { price ->
                        String.format(
                            containerView.context.getString(R.string.club_landing_price_format),
                            formatted,
                            price
                        )
                    }
                } ?: ""

                with(oldPrice) {
                    setPriceText(
                        item.price,
                        item.currency,
                        item.webStore
                    )
                }

                // The title colour is set only when a status entry is found for the item;
                // otherwise the title keeps the colour it already has.
                ClubViewUtil.findStatusViewData(item.clubDiscountStatus)?.run {
                    title.setTextColor(
                        ContextCompat.getColor(
                            containerView.context,
                            this.colorRes
                        )
                    )
                }

                // If the image cannot be loaded, the placeholder drawable is shown instead.
                Glide.with(containerView).loadDrawableFromString(item.image)
                    .error(R.drawable.ic_image_placeholder)
                    .fitCenter()
                    .into(binding.icon)
            }

            // The listener is replaced on each bind, so it uses this item and the position passed
            // to this bind.
            binding.container.setOnClickListener {
                // The info model is read again at click time, and the click event is sent before
                // onItemClick runs.
                val clickedInfoModel = item.ixleraInfoModel
                if (ixleraWidgetModel != null && clickedInfoModel != null) {
                    // Recommendation click analytics
                    ContentWidgetEventManager.sendRecommendationClick(
                        containerView.context,
                        ixleraWidgetModel.widgetName,
                        clickedInfoModel.productId,
                        item.name,
                        clickedInfoModel.campaignId,
                        clickedInfoModel.correlationId
                    )
                }

                onItemClick(item, position)
            }

            binding.clubPriceFavorite.apply {
                // Visibility is set in both branches so that a recycled row does not keep the
                // previous item's state.
                if (item.showFavorite) {
                    this.visible()
                } else {
                    gone()
                }

                isChecked = item.isFavourite

                setOnClickListener {
                    onFavoriteClick(item, position)
                }
            }
        }

    }
}
