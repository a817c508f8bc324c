/*
 * Supplies the "add new" row for the pick-text list: a marker item type with no data, drawn with a
 * fixed label and height, and a listener interface called on tap. One click listener is created
 * per delegate and shared by all its rows, because a tap here carries no item data.
 */
package pl.valvotra.mobile.ui.buy.checkout.dialogs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListPickTextAddItemBinding

class CheckoutPickTextAddDelegate(
        private val listener: CheckoutPickTextAddDelegateListener,
        val itemHeight: Int,
        val newItemLabelText: String
) :
        BaseAdapterDelegate<CheckoutPickTextAddDelegate.TextAddItem, CheckoutPickTextAddDelegate.ViewHolder>(TextAddItem::class.java) {

    override val layoutId = R.layout.list_pick_text_add_item

    private val clickListener = View.OnClickListener { listener.onClick() }

    override fun bindViewHolder(item: TextAddItem, holder: ViewHolder, position: Int, count: Int) {
        holder.bind(item, position)
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)


    inner class ViewHolder(val containerView:View) :RecyclerView.ViewHolder(containerView){

        val binding: ListPickTextAddItemBinding = ListPickTextAddItemBinding.bind(containerView)


        fun bind(item: TextAddItem, position: Int) {
            containerView.setOnClickListener(clickListener)
            // Changes the layout params the view already has instead of setting new ones, so the
            // view must already have params when bind runs.
            containerView.layoutParams.height = itemHeight
            binding.textView.text = newItemLabelText
        }
    }


    interface CheckoutPickTextAddDelegateListener {
        fun onClick()
    }

    /**
     * Has no fields; the adapter picks this delegate by the item's class, so an instance only
     * marks where the add row goes.
     */
    class TextAddItem
}
