/*
 * Builds a flat RecyclerView list from history items, split into brand, category and query groups,
 * with label headers above the brand and category groups. Rows are either headers or items. An
 * item row's click is routed by resolveItemType to one of three callbacks. resultItems is filled
 * once in init and never changed, so positions and view types stay fixed for the adapter's
 * lifetime.
 */
package pl.valvotra.mobile.ui.shop.search.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.HistoryItemType
import pl.valvotra.mobile.data.HistoryItemUi
import pl.valvotra.mobile.databinding.ListSearchResultHeaderBinding
import pl.valvotra.mobile.databinding.ListSearchResultItemBinding

class SearchResultAdapter(
    items: List<HistoryItemUi>,
    brandsLabel: String,
    categoryLabel: String,
    private val onCategoryClickListener: (HistoryItemUi) -> Unit,
    private val onBrandClickListener: (HistoryItemUi) -> Unit,
    private val onSearchClick: (HistoryItemUi) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val resultItems: MutableList<SearchResultItem> = mutableListOf()

    init {
        // An item with both filterKey and filterValue set counts as a brand. One that also has a
        // searchQuery lands in both brandItems and queryItems.
        val brandItems = items.filter { it.filterKey != null && it.filterValue != null }
        val queryItems = items.filter { it.searchQuery != null }
        // contains compares with equals, so any item equal to a brand or query item is kept out of
        // the category group.
        val categoryItems = items.filterNot { brandItems.contains(it) || queryItems.contains(it) }

        // Brands get their own header; queries follow the categories without a header
        if (brandItems.isNotEmpty()) {
            resultItems.add(SearchResultItemHeader(brandsLabel))
            resultItems.addAll(brandItems.map { SearchResultItemHistory(it) })
        }
        // For 2 brands, 0 categories and 1 query, the list becomes [brands header, b1, b2, q1].
        // With only queries, the list is just the query rows with no header. In every branch,
        // queries come last.
        if (categoryItems.isNotEmpty()) {
            resultItems.add(SearchResultItemHeader(categoryLabel))
            resultItems.addAll(categoryItems.map { SearchResultItemHistory(it) })

            if (queryItems.isNotEmpty()) {
                resultItems.addAll(queryItems.map { SearchResultItemHistory(it) })
            }
        } else if (queryItems.isNotEmpty()) {
            resultItems.addAll(queryItems.map { SearchResultItemHistory(it) })
        }
    }

    /**
     * Drives both getItemViewType and onBindViewHolder, so the casts in binding always match the
     * holder type created for that position.
     */
    private fun isHeaderPosition(position: Int): Boolean {
        return resultItems[position] is SearchResultItemHeader
    }

    override fun getItemCount(): Int = resultItems.size

    override fun getItemViewType(position: Int): Int = if (isHeaderPosition(position)) {
        Header
    } else {
        Item
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            Header -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_search_result_header, parent, false)
                )
            }
            Item -> {
                ItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_search_result_item, parent, false)
                )
            }
            else -> throw IllegalStateException("Invalid view type")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The casts are safe only because onCreateViewHolder picked the holder type from the same
        // isHeaderPosition check.
        if (isHeaderPosition(position)) {
            (holder as HeaderViewHolder).bind(position)
        } else {
            (holder as ItemViewHolder).bind(position)
        }
    }

    inner class HeaderViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        fun bind(position: Int) {
            val item = resultItems[position]
            binding.textView.text = (item as SearchResultItemHeader).label
        }

        /**
         * This initialiser runs when the holder is constructed, so binding is ready before bind is
         * first called, even though it is written after bind.
         */
        private val binding: ListSearchResultHeaderBinding = ListSearchResultHeaderBinding.bind(containerView)
    }

    inner class ItemViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        fun bind(position: Int) {
            val item = resultItems[position]
            // A header is added only when at least one item follows it, so the last row is always
            // an item. That row hides its divider.
            if (resultItems.lastIndex == position) {
                binding.divider.gone()
            } else {
                binding.divider.visible()
            }
            // All three item kinds show categoryName as their text.
            binding.textView.text = (item as SearchResultItemHistory).historyItem.categoryName

            // Inside apply, this is the HistoryItemUi, and the click lambda captures it. The
            // listener is replaced on every bind, so a recycled view always calls back with its
            // current item.
            item.historyItem.apply {
                when (resolveItemType()) {
                    HistoryItemType.QUERY -> containerView.setOnClickListener {
                        onSearchClick(this)
                    }
                    HistoryItemType.BRAND -> containerView.setOnClickListener {
                        onBrandClickListener(this)
                    }
                    HistoryItemType.CATEGORY -> containerView.setOnClickListener {
                        onCategoryClickListener(this)
                    }
                }
            }
        }

        private val binding: ListSearchResultItemBinding = ListSearchResultItemBinding.bind(containerView)
    }

    companion object {
        /**
         * These values are the view types returned by getItemViewType and switched on in
         * onCreateViewHolder.
         */
        private const val Header = 0
        private const val Item = 1
    }
}
