/*
 * Renders Black Friday category rows in a RecyclerView adapter and reports taps on a row to the
 * caller. Each item's flags choose how its name is styled. The delegate supplies the layout and
 * creates the holder, and the holder applies the styling and click handling on each bind.
 */
package pl.valvotra.mobile.ui.bf

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListBlackFridayCategoryBinding
import pl.valvotra.mobile.utils.TextUtils

class BlackFridayCategoryDelegate(
    val onClickItem: (item: BlackFridayCategoryWithFilterModelUI) -> Unit
) : BaseAdapterDelegate<BlackFridayCategoryWithFilterModelUI, BlackFridayCategoryDelegate.ViewHolder>(
    BlackFridayCategoryWithFilterModelUI::class.java
) {
    override val layoutId = R.layout.list_black_friday_category

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindViewHolder(
        item: BlackFridayCategoryWithFilterModelUI,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item)
    }

    /**
     * The holder is an inner class so its click listener can call the delegate's onClickItem
     * directly.
     */
    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        private val binding = ListBlackFridayCategoryBinding.bind(containerView)

        fun bind(item: BlackFridayCategoryWithFilterModelUI) {
            // Underline wins over bold: an item with both flags is only underlined. The bold
            // branch passes the whole name as the text to select, so the style covers the full
            // label.
            binding.titleView.text = if (item.blackFridayCategoryUI.underline) {
                TextUtils.underline(item.blackFridayCategoryUI.name)
            } else if (item.blackFridayCategoryUI.bold) {
                TextUtils.styleText(
                    context = containerView.context,
                    text = item.blackFridayCategoryUI.name,
                    textToSelect = item.blackFridayCategoryUI.name,
                    styleResId = R.style.BlackFridayCategoryHighlight
                )
            } else {
                item.blackFridayCategoryUI.name
            }

            // The listener is reset on every bind, so a recycled row reports the item it now
            // shows.
            containerView.setOnClickListener { onClickItem(item) }
        }
    }
}
