/*
 * Drives a strip of alphabet letters, optionally led by a favourites icon, and highlights rows
 * whose positions are in one shared selection list. setItems fills the rows. updateSelection maps
 * a first and last label to row positions and marks either one position or an inclusive span. Each
 * view holder reads that same list when bound to pick the selected or unselected colour. Taps
 * report the letter, or an empty string for the icon, through the constructor callback.
 */
package pl.valvotra.mobile.ui.favourites.adapters

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListAlphabetIconBinding
import pl.valvotra.mobile.databinding.ListAlphabetLetterBinding

class BrandAlphabetAdapter(
    private val selectType: SelectType,
    private val onClickListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds row positions, not letters. It starts as 0, so the first row is highlighted before any
     * updateSelection call. setItems leaves it unchanged.
     */
    private var selectedIndices = mutableListOf(0)
    /**
     * Holds letters as String and the favourites icon as an Int drawable id. getItemViewType and
     * both view holders tell rows apart by this runtime type.
     */
    private var items: MutableList<Any> = mutableListOf()

    enum class SelectType {
        GROUP,
        FIRST_LETTER
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> LETTER_ITEM
            is Int -> ICON_ITEM
            else -> error("Invalid element type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun refresh() {
        notifyDataSetChanged()
    }

    fun updateSelection(startText: String, endText: String) {
        if (items.isEmpty() || startText.isEmpty()) return
        // Looks up the upper-cased first character of each label among the rows. For example, rows
        // A, B, C, D with "apple" and "cherry" give 0 and 2, so GROUP mode selects 0, 1 and 2. A
        // letter missing from items gives -1.
        val startIndex = items.indexOf(startText[0].uppercaseChar().toString())
        val endIndex = items.indexOf(endText[0].uppercaseChar().toString())
        when (selectType) {
            SelectType.FIRST_LETTER -> {
                selectFirstLetter(startIndex)
            }
            SelectType.GROUP -> {
                selectRange(startIndex, endIndex)
            }
        }
    }

    private fun selectFirstLetter(startIndex: Int) {
        val index = selectedIndices.firstOrNull()
        // Redraws only when the single selected position actually changes.
        if (index != startIndex) {
            selectedIndices.clear()
            selectedIndices.add(startIndex)
            refresh()
        }
    }

    private fun selectRange(startIndex: Int, endIndex: Int) {
        val firstSelected = selectedIndices.firstOrNull()
        val lastSelected = selectedIndices.lastOrNull()
        // An unchanged first and last position skips both the rebuild and the redraw.
        if (lastSelected == endIndex && firstSelected == startIndex) return

        // Fills the inclusive range. A start above the end adds nothing, and a start of -1 also
        // takes in index 0, which is the icon row when one is present.
        selectedIndices.clear()
        (startIndex..endIndex).forEach { number ->
            selectedIndices.add(number)
        }
        // Unlike selectFirstLetter, the redraw is posted to run 100 ms later.
        Handler().postDelayed(::refresh, 100)
    }

    fun setItems(items: List<String>, hasFavourites: Boolean) {
        this.items.clear()
        // The icon exists only in GROUP mode. When added, it sits at index 0 and shifts every
        // letter position up by one.
        if (isGroupMode() && hasFavourites) this.items.add(R.drawable.ic_favourites)
        this.items.addAll(items)
        refresh()
    }

    private fun isGroupMode() = selectType == SelectType.GROUP

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Picks the holder by item type, matching the view type onCreateViewHolder created for
        // this position.
        if (items[position] is String)
            (holder as ViewHolder).bind(position)
        else
            (holder as IconViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ICON_ITEM -> IconViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_alphabet_icon, parent, false)
        )
        LETTER_ITEM -> ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_alphabet_letter, parent, false)
        )
        else -> error("Invalid view type")
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        val binding = ListAlphabetLetterBinding.bind(containerView)

        fun bind(position: Int) {
            val itemLetter = items[position] as String

            binding.letterView.text = itemLetter
            binding.letterView.setOnClickListener { onLetterClick(itemLetter) }
            binding.letterView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (selectedIndices.contains(position)) {
                        R.color.alphabet_selected
                    } else R.color.alphabet_unselected
                )
            )
        }

        private fun onLetterClick(itemLetter: String) {
            onClickListener.invoke(itemLetter)
        }
    }

    inner class IconViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        val binding = ListAlphabetIconBinding.bind(containerView)

        fun bind(position: Int) {
            val drawableId = items[position] as Int

            binding.iconView.setImageDrawable(ContextCompat.getDrawable(containerView.context, drawableId))
            binding.iconView.setOnClickListener { onIconClick() }
            binding.iconView.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    if (selectedIndices.contains(position)) {
                        R.color.alphabet_selected
                    } else R.color.alphabet_unselected
                )
            )
        }

        private fun onIconClick() {
            // The icon row reports an empty string in place of a letter.
            onClickListener.invoke("")
        }

    }

    companion object {
        private const val LETTER_ITEM = 1
        private const val ICON_ITEM = 0
    }

}
