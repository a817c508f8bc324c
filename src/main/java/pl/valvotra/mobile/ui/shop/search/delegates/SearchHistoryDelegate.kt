/*
 * Binds one search-history entry into a list row for the base delegate adapter, which matches
 * items by HistoryItem class. The row shows the trimmed category name and, optionally, a gender
 * label. Taps on the row and on the remove button go to the two constructor callbacks.
 */
package pl.valvotra.mobile.ui.shop.search.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.HistoryItem
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListSearchedHistoryItemBinding

class SearchHistoryDelegate(
    val onClick: (HistoryItem, String) -> Unit,
    val onClickRemoveItem: (HistoryItem) -> Unit,
) : BaseAdapterDelegate<HistoryItem, SearchHistoryDelegate.ViewHolder>(
    HistoryItem::class.java
) {
    override val layoutId = R.layout.list_searched_history_item

    override fun bindViewHolder(
        item: HistoryItem,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int,
    ) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        val binding = ListSearchedHistoryItemBinding.bind(containerView)
        fun bind(item: HistoryItem) = with(binding) {
            // Starts as the trimmed category name and may gain a gender suffix below, so the row
            // click passes the composed query rather than only the shown name.
            var searchQuery = item.categoryName.trim()
            name.text = searchQuery

            val genderName = item.genderName.trim()
            description.text = genderName

            // Both a non-blank gender name and a non-null gender are required. For example,
            // "Shoes" with "Women" gives the query "Shoes | Women"; otherwise the separator and
            // description are hidden and the query stays "Shoes".
            if (genderName.isNotEmpty() && item.gender != null) {
                arrayOf(separator, description).forEach { it.visible() }
                searchQuery += " | $genderName"
            } else {
                arrayOf(separator, description).forEach { it.gone() }
            }
            containerView.setOnClickListener {
                onClick.invoke(item, searchQuery)
            }
            swipeButton.setOnClickListener {
                onClickRemoveItem.invoke(item)
            }
        }
    }
}
