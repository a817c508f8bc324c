/*
 * Binds Address items into list rows for an adapter delegate, showing the formatted full address
 * and a fixed phone label. Tapping the name view sends the bound item and the label text currently
 * shown to the callback given at construction.
 */
package pl.valvotra.mobile.ui.profile.address.addressbook

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.databinding.ListAddressBookVerticalBinding

class AddressBookDelegate(
    private val onClickListener: (Address, phoneLabel: String) -> Unit
) : BaseAdapterDelegate<Address, AddressBookDelegate.ViewHolder>(
    Address::class.java
) {
    override val layoutId = R.layout.list_address_book_vertical

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(
        view
    )

    override fun bindViewHolder(item: Address, viewHolder: ViewHolder, position: Int, listSize: Int) =
        viewHolder.bind(item, position)

    inner class ViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListAddressBookVerticalBinding.bind(containerView)

        fun bind(item: Address, position: Int) {
            with(binding) {
                // The phone label is a fixed string resource, and that label is what
                // onClickListener receives as phoneLabel.
                phoneView.text = containerView.context.getString(R.string.address_book_phone_label)
                addressView.text = item.formatFullAddress()
                // The listener is replaced on every bind, so a recycled row reports the item it
                // was last bound to, not an earlier one.
                nameView.setOnClickListener {
                    onClickListener(item, binding.phoneView.text.toString())
                }
            }
        }
    }
}
