/*
 * Renders one DeliveryPoint per suggestion row: bindViewHolder hands the item to an inner
 * ViewHolder, which fills in the name and distance, the address, the icon and the progress
 * indicator, and wires two click targets. Badge clicks go to listener and container clicks go to
 * onClickItem, but only while the delegate's enabled flag is true. The flag is read at click time,
 * so setItemsEnabled affects rows that are already bound.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.DeliveryPoint
import pl.valvotra.mobile.databinding.ListCheckoutDeliverySuggestionItemBinding
import pl.valvotra.mobile.utils.DistanceUtils

class CheckoutDeliverySuggestionItemDelegate(
    val addressFormat: String,
    val isLocationGranted: Boolean,
    val onClickItem: (DeliveryPoint) -> Unit,
    val listener: (DeliveryPoint) -> Unit
) : BaseAdapterDelegate<DeliveryPoint, CheckoutDeliverySuggestionItemDelegate.ViewHolder>(DeliveryPoint::class.java) {

    override val layoutId: Int = R.layout.list_checkout_delivery_suggestion_item

    override fun bindViewHolder(item: DeliveryPoint, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item, position)
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    fun setItemsEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Shared by every row of this delegate and changed only through setItemsEnabled.
     */
    var enabled = true
        private set

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListCheckoutDeliverySuggestionItemBinding.bind(containerView)

        fun bind(item: DeliveryPoint, position: Int) {
            with(binding) {
                with(item) {
                    // The distance is added only when location was granted at construction and the
                    // item carries a distance.
                    if (isLocationGranted) {
                        description.text = formatTitle(name, distanceInMeters)
                    } else {
                        description.text = name
                    }
                    // addressFormat must accept address, postal code and town in that order.
                    title.text = String.format(addressFormat, address, postalCode, town)
                    icon.setImageResource(image)
                    // Listeners are set on every bind, replacing those left from the item a
                    // recycled view showed before.
                    badge.setOnClickListener { handleItemClick(item, it) }
                    container.setOnClickListener { handleInfoClick(item, it) }
                    if (isProgressVisible) {
                        checkoutDeliveryListProgress.visible()
                    } else {
                        checkoutDeliveryListProgress.gone()
                    }
                }
            }
        }

        private fun handleItemClick(deliveryPoint: DeliveryPoint, ignoredView: View) {
            if (enabled) {
                listener.invoke(deliveryPoint)
            }
        }

        private fun handleInfoClick(deliveryPoint: DeliveryPoint, ignoredView: View) {
            if (enabled) {
                onClickItem.invoke(deliveryPoint)
            }
        }
    }

    /**
     * A null name becomes empty. For example, name "Post" with 850 gives "Post - " followed by
     * DistanceUtils.formatDistance(850), and with a null distance the result is just "Post".
     */
    private fun formatTitle(name: String?, distanceInMeters: Int?): String {
        return StringBuilder()
            .append(name.orEmpty())
            .apply {
                if (distanceInMeters != null) {

                    val distance = DistanceUtils.formatDistance(distanceInMeters)
                    append(" - $distance")
                }
            }
            .toString()
    }
}
