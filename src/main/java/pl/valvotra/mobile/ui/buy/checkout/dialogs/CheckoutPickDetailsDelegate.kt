/*
 * Shows an Address as one row in a delegation-based list adapter, with its full formatted address,
 * and passes taps to the listener given to the constructor. Each bind writes the row position into
 * the view's tag and sets a new click listener that holds the address bound at that moment.
 */
package pl.valvotra.mobile.ui.buy.checkout.dialogs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.databinding.ListDetailsItemBinding

class CheckoutPickDetailsDelegate(
        val listener: ((item: Address) -> Unit)
) :
        BaseAdapterDelegate<Address, CheckoutPickDetailsDelegate.ViewHolder>(Address::class.java) {

    override val layoutId = R.layout.list_details_item

    override fun bindViewHolder(item: Address, holder: ViewHolder, position: Int, count: Int) {
        holder.bind(item, position)
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)


    inner class ViewHolder(val containerView:View) :RecyclerView.ViewHolder(containerView){

        val binding: ListDetailsItemBinding = ListDetailsItemBinding.bind(containerView)

        fun bind(item: Address, position: Int) {
            binding.textView.text = item.formatFullAddress()
            containerView.tag = position
            // A new lambda is set on every bind, so a recycled row reports the address it shows
            // now, not one bound earlier.
            containerView.setOnClickListener { listener(item) }
        }
    }
}
