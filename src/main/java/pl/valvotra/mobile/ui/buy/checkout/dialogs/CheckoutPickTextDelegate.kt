/*
 * Draws a selectable text row for the pick-text list and tells its listener which position was
 * tapped. The item's selected flag picks one of two background drawables, and the row height is
 * forced to the constructor value on every bind. All rows share one click listener, which reads
 * back the Int that bind stored, so bind must run before a tap can be reported.
 */
package pl.valvotra.mobile.ui.buy.checkout.dialogs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListPickTextItemBinding

class CheckoutPickTextDelegate(
        private val listener: CheckoutPickTextDelegateListener,
        val itemHeight: Int

) : BaseAdapterDelegate<CheckoutPickTextDelegate.TextItem, CheckoutPickTextDelegate.ViewHolder>(TextItem::class.java) {

    override val layoutId = R.layout.list_pick_text_item

    // the clicked item's position is stored in the view's tag
    private val clickListener = View.OnClickListener { listener.onItemSelected(it.tag as Int) }

    override fun bindViewHolder(item: TextItem, holder: ViewHolder, position: Int, count: Int) {
        holder.bind(item, position)
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)


    inner class ViewHolder(val containerView:View) :RecyclerView.ViewHolder(containerView){

        private val binding: ListPickTextItemBinding = ListPickTextItemBinding.bind(containerView)

        fun bind(item: TextItem, position: Int) {
            binding.textView.text = item.text
            containerView.setBackgroundResource(if (item.isSelected) R.drawable.bg_pick_text_item_selected else R.drawable.bg_pick_text_item)
            // The listener gets this value unchanged; the dialog subtracts one from it to skip the
            // add row.
            containerView.tag = position
            containerView.setOnClickListener(clickListener)
            containerView.layoutParams.height = itemHeight
        }
    }

    interface CheckoutPickTextDelegateListener {
        fun onItemSelected(index: Int)
    }

    /**
     * isSelected is decided by whoever builds the list; the delegate only reads it to choose the
     * background.
     */
    data class TextItem(val text: String, val isSelected: Boolean)
}
