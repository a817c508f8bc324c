/*
 * Draws each SortType row of the sort list and reports taps through listener. The adapter builds a
 * ViewHolder for each list_sort view and calls bindViewHolder for each item. bind sets the label
 * from the type's title string resource. It gives the row that equals currentSortType the selected
 * style and every other row the plain style.
 */
package pl.valvotra.mobile.ui.shop.listing.sort

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.setStyle
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListSortBinding
import pl.valvotra.mobile.ui.filter.overview.SortType

class SelectSortDelegate(
    val currentSortType: SortType,
    val listener: (SortType) -> Unit
) : BaseAdapterDelegate<SortType, SelectSortDelegate.ViewHolder>(SortType::class.java) {

    @LayoutRes
    override val layoutId: Int = R.layout.list_sort

    override fun bindViewHolder(item: SortType, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val binding = ListSortBinding.bind(containerView)

        fun bind(item: SortType) = with(binding) {
            // The click listener is set again on every bind, so a recycled view reports the item
            // it now shows, not the one it showed before.
            sortLabel.setOnClickListener { listener(item) }
            sortLabel.text = containerView.resources.getString(item.title)
            // Both branches set a style, so a recycled row that was selected before goes back to
            // the plain look.
            if (item == currentSortType) sortLabel.setStyle(containerView.context, R.style.SelectSortItemSelected)
            else sortLabel.setStyle(containerView.context, R.style.SelectSortItem)
        }
    }
}
