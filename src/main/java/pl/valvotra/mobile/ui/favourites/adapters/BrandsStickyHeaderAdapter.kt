/*
 * Flattens a list of brands into rows for a sticky-header list: an optional favourites section,
 * then one header per first letter followed by its brands. Favourite brands therefore appear
 * twice. setItems clears and rebuilds sections, header texts, header positions and rows in that
 * order, then redraws. The StickyHeaderInterface methods let a header decoration find the header
 * above any row and bind it. findPositionForLetter and getItemLabel translate between letters and
 * row positions.
 */
package pl.valvotra.mobile.ui.favourites.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Brand
import pl.valvotra.mobile.databinding.ListBrandItemBinding
import pl.valvotra.mobile.databinding.ListStickyHeaderBinding
import pl.valvotra.mobile.ui.widgets.stickyheaders.StickyHeaderInterface

class BrandsStickyHeaderAdapter(
    private val favouriteGroupName: String,
    private val selectable: Boolean,
    private val onClickListener: (Int, Brand) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderInterface {

    /**
     * Maps a section id to its brands in insertion order. Id 0 holds the favourites when any
     * exist, followed by one id per first letter.
     */
    private val sections: MutableMap<Int, List<Brand>> = mutableMapOf()
    /**
     * Keys are the final row indices of the headers; only the keys are read.
     */
    private val headerPositions: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Header texts in the same order as sections, consumed one per key of headerPositions.
     */
    private val headerLetters: MutableList<String> = mutableListOf<String>()
    private val displayItems = mutableListOf<Any>()
    private var favouriteItems: List<Brand> = emptyList()
    private lateinit var items: List<Brand>

    private fun addFavourites(list: List<Brand>) {
        val favourites = list.filter { brand ->
            brand.isFavourite
        }

        if (favourites.isNotEmpty()) {
            headerLetters.add(favouriteGroupName)
            sections[0] = favourites
        }
    }

    override fun isSticky(itemPosition: Int) = getItemViewType(itemPosition) == 1

    override fun getHeaderLayoutId(headerPosition: Int) = headerLayoutId

    override fun bindHeader(header: View, headerPosition: Int) {
        val item = displayItems[headerPosition] as String
        val binding = ListStickyHeaderBinding.bind(header)
        binding.headerText.text = item
    }

    /**
     * Walks back until it reaches a header row, returning the row itself if it is one. In a
     * non-empty list row 0 is always a header; the guard returns 0 if none is found.
     */
    override fun getHeaderPosition(itemPosition: Int): Int {
        var position = itemPosition
        while (!isSticky(position)) {
            position--
            if (position < 0) {
                position = 0
                break
            }
        }
        return position
    }

    private fun resetSections() {
        sections.clear()
        headerPositions.clear()
        headerLetters.clear()
        displayItems.clear()
    }

    override fun getItemCount(): Int {
        return displayItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (displayItems[position] is Brand) {
            ELEMENT_ITEM
        } else {
            STICKY_HEADER
        }
    }

    fun findPositionForLetter(letter: String): Int {
        if (letter.isEmpty()) return 0
        // Only String rows (headers) can match. Header letters are upper case, so lower-case input
        // finds nothing. With favourites, the search starts after the favourites header so its
        // group name cannot match, then adds the offset back. Example: with rows favName, Audi, A,
        // Audi, Alfa, B, BMW and one favourite, "B" is at 4 in the sublist, giving 5. A miss
        // returns -1, or favouriteItems.size - 1 when favourites exist.
        return if (favouriteItems.isEmpty()) {
            displayItems.indexOfFirst { element ->
                element is String && element.startsWith(letter)
            }
        } else {
            val displayOffset = favouriteItems.size
            val selected = displayItems.subList(favouriteItems.size, displayItems.size)
                .indexOfFirst { element ->
                    element is String && element.startsWith(letter)
                }
            displayOffset + selected
        }
    }

    fun getItemLabel(position: Int): String {
        return if (position < 0 || displayItems.size <= position) {
            ""
        } else {
            if (displayItems[position] is Brand) {
                // Brand rows at index favouriteItems.size or below are the favourite copies and
                // report "0" instead of a name. Header rows report their own text.
                if (favouriteItems.isEmpty() || favouriteItems.size < position) {
                    (displayItems[position] as Brand).name
                } else
                    "0"
            } else {
                displayItems[position].toString()
            }
        }
    }

    fun getLabelsForRange(firstPosition: Int, lastPosition: Int): List<String> {
        return listOf(
            getItemLabel(firstPosition),
            getItemLabel(lastPosition)
        )
    }

    private fun groupBySection(list: List<Brand>) {
        addFavourites(list)
        var nextId = sections.size
        // Letter sections follow the order in which each first letter first appears in the list.
        // first() requires every brand name to be non-empty.
        list.groupBy { it.name.first().uppercaseChar() }.forEach { (letter, brands) ->
            sections[nextId] = brands
            headerLetters.add(letter.toString())
            nextId += 1
        }
    }

    private fun buildDisplayItems() {
        groupBySection(items)
        var headerLetterIndex = 0
        var nextPosition = 0
        var itemCount = 0
        if (sections.isNotEmpty()) {
            headerPositions[0] = 0
        }
        // Each section adds its brands plus one header row, so the keys are 0, s0+1, s0+s1+2, and
        // so on.
        sections.forEach { (_, items) ->
            headerPositions[nextPosition] = itemCount
            nextPosition += items.size + 1
            itemCount += items.size
        }

        favouriteItems = items.filter { it.isFavourite }
        this.displayItems.addAll(favouriteItems)
        // Brands are appended in list order, so headers only line up if brands sharing a first
        // letter are adjacent in the list.
        this.displayItems.addAll(items)

        // Inserting in ascending key order puts each header at its key, because the keys already
        // count the earlier headers. Example: Audi (favourite), Alfa and BMW give keys 0, 2 and 5,
        // producing rows favName, Audi, A, Audi, Alfa, B, BMW.
        headerPositions.keys.forEach { position ->
            displayItems.add(position, headerLetters[headerLetterIndex++])
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (displayItems[position] is Brand) {
            (holder as ElementViewHolder).bind(position, displayItems[position] as Brand)
        } else {
            (holder as StickyHeaderViewHolder).bindTitle(displayItems[position] as String)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ELEMENT_ITEM -> {
            val holder = ElementViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_brand_item, parent, false)
            )
            holder
        }
        else -> {
            val holder = StickyHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(headerLayoutId, parent, false)
            )
            holder
        }
    }

    inner class ElementViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        val binding = ListBrandItemBinding.bind(containerView)

        /**
         * Selection is only shown when the adapter was built as selectable.
         */
        fun isItemSelected(item: Brand) = if (isSelectable()) item.isSelected else false

        fun bind(index: Int, item: Brand) {
            binding.root.isSelected = isItemSelected(item)
            binding.nameView.text = item.name
            // The index given to the callback is the row position, which also counts header rows.
            binding.root.setOnClickListener {
                onItemClick(index, item)
            }
        }

        private fun onItemClick(index: Int, item: Brand) {
            onClickListener.invoke(index, item)
        }
    }

    inner class StickyHeaderViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        private val binding = ListStickyHeaderBinding.bind(containerView)

        fun bindTitle(item: String) {
            binding.headerText.text = item
        }
    }

    private fun isSelectable() = selectable

    fun setItems(items: List<Brand>) {
        this.items = items
        resetSections()
        buildDisplayItems()
        notifyDataSetChanged()
    }

    companion object {
        private const val ELEMENT_ITEM = 0
        private const val STICKY_HEADER = 1
        private val headerLayoutId = R.layout.list_sticky_header
    }

}
