/*
 * Shows one Courier per list row. The adapter calls createViewHolder to wrap the inflated
 * list_courier_item view, then bindViewHolder hands each item to that holder. The holder fills in
 * the name, either a formatted price or a fallback text, and the logo loaded through Glide. A tap
 * on the row reports the courier id to listener. The price is formatted against whatever WebStore
 * the shared LiveData holds at bind time, so the value is read once per bind and not observed.
 */
package pl.valvotra.mobile.ui.buy.courier

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Courier
import pl.valvotra.mobile.databinding.ListCourierItemBinding
import pl.valvotra.mobile.ext.setPriceText
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class CourierItemDelegate constructor(
    val webStore: LiveData<WebStore>,
    val listener: (Int) -> Unit
) : BaseAdapterDelegate<Courier, CourierItemDelegate.ViewHolder>(Courier::class.java) {
    override val layoutId: Int
        get() = R.layout.list_courier_item

    override fun bindViewHolder(item: Courier, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item, position)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding: ListCourierItemBinding = ListCourierItemBinding.bind(containerView)

        fun bind(item: Courier, position: Int) = with(binding) {
            name.text = item.name
            // Couriers without a price show a fallback text instead
            if (item.price == null) {
                deliveryTime.text = containerView.resources.getString(R.string.courier_no_price)
            } else {
                // webStore.value is null until the store has been posted, and it is handed to
                // setPriceText as it is.
                deliveryTime.setPriceText(item.price, item.currency, webStore.value)
            }
            Glide.with(containerView.context)
                .loadDrawableFromString(item.image)
                .into(logo)

            // The click listener is set again on every bind, so a recycled row reports the id of
            // the item it currently shows, not the one it showed before.
            containerView.setOnClickListener { listener(item.id) }
        }
    }
}
