/*
 * Binds each Address of a selector list to a horizontal row showing its full formatted address,
 * marking the row whose id matches selectedAddress as selected and forwarding taps on any other
 * row to onClickListener.
 */
package pl.valvotra.mobile.ui.profile.address.addressselector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.databinding.ListAddressBookHorizontalBinding

class AddressSelectorDelegate(
    private val selectedAddress: Address?,
    val onClickListener: (address: Address) -> Unit
) : BaseAdapterDelegate<Address, AddressSelectorDelegate.ViewHolder>(Address::class.java) {
    override val layoutId: Int
        get() = R.layout.list_address_book_horizontal

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun bindViewHolder(item: Address, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item)
    }

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        private val binding = ListAddressBookHorizontalBinding.bind(containerView)
        fun bind(address: Address) {
            with(binding) {
                titleView.text = address.formatFullAddress()
                // Both branches set isSelected and the click listener because holders are
                // recycled: without this reset, a row reused for another address would keep the
                // previous selection state or tap handler.
                if (address.id == selectedAddress?.id) {
                    containerView.isSelected = true
                    // The already selected address takes no tap, so choosing it again does not
                    // fire the callback.
                    containerView.setOnClickListener(null)
                } else {
                    containerView.isSelected = false
                    containerView.setOnClickListener {
                        onClickListener.invoke(address)
                    }
                }
            }
        }

    }
}
