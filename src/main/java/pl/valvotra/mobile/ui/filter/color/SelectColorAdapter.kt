/*
 * Shows colors as selectable filter items, using either the horizontal or the vertical item layout
 * for the whole adapter. When a parent is given, every label is measured up front and each bound
 * item is then stretched to the widest one. Selection lives on the Color objects themselves: a tap
 * flips isSelected, reports the id and rebinds all rows, and getSelectedColorNames reads the flags
 * back.
 */
package pl.valvotra.mobile.ui.filter.color

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Color
import pl.valvotra.mobile.databinding.ListColorFilterBinding
import pl.valvotra.mobile.databinding.ListColorFilterVerticalBinding
import pl.valvotra.mobile.utils.ColorUtils
import pl.valvotra.mobile.utils.ext.measureWidth

class SelectColorAdapter(
    val colors: List<Color>,
    private val isVertical: Boolean = false,
    parent: ViewGroup? = null,
    val onClickItem: (colorId: String) -> Unit
) : RecyclerView.Adapter<SelectColorAdapter.BaseViewHolder>() {

    /**
     * Widest measured label width in pixels. It stays 0 when no parent was given, which makes bind
     * keep the layout's own width. It only grows, so measuring again never shrinks items.
     */
    private var maxWidth = 0

    /**
     * Returns ids, not names, of the selected colors in list order, or an empty list when none is
     * selected.
     */
    fun getSelectedColorNames() = colors
        .filter { it.isSelected }
        .map { it.id }

    init {
        // Runs before any bind so the first rows already get the shared width.
        measureItems(parent)
    }

    // Measures every label so that all items can share the widest width.
    fun measureItems(parent: ViewGroup?) {
        parent?.also {
            // A single detached item view is reused for every color; only its label text changes
            // between measurements.
            val binding = ListColorFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            colors.forEach { measureItem(binding, it, parent) }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (isVertical) ViewHolderVertical(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_color_filter_vertical,
                parent,
                false
            )
        )
        else ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_color_filter,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = colors.size

    abstract inner class BaseViewHolder(
        private val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {
        abstract fun bind(position: Int)
    }


    inner class ViewHolder(
        private val containerView: View
    ) : BaseViewHolder(containerView) {

        private val binding = ListColorFilterBinding.bind(containerView)

        override fun bind(position: Int) {
            val color = colors[position]

            // Every bind writes the width, so recycled views never keep a stale size.
            if (maxWidth > 0) binding.container.layoutParams.width = maxWidth
            binding.label.text = color.name

            ColorUtils.applyColorOrTheme(containerView.context, color.color, binding.listColorFilter)

            // The listener captures the color from this bind. notifyDataSetChanged then rebinds
            // every row, which replaces the listeners and redraws all backgrounds from the toggled
            // flags.
            containerView.setOnClickListener {
                color.isSelected = !color.isSelected
                onClickItem(color.id)
                notifyDataSetChanged()
            }

            binding.container.background = containerView.resources.getDrawable(
                if (color.isSelected) R.drawable.bg_color_filter_selected else R.drawable.bg_color_filter,
                null
            )
        }
    }


    inner class ViewHolderVertical(
        private val containerView: View
    ) : BaseViewHolder(containerView) {

        private val binding = ListColorFilterVerticalBinding.bind(containerView)

        override fun bind(position: Int) {
            val color = colors[position]

            // Vertical rows get the same width, even though it was measured with the horizontal
            // item layout.
            if (maxWidth > 0) binding.container.layoutParams.width = maxWidth
            binding.label.text = color.name

            ColorUtils.applyColorOrTheme(containerView.context, color.color, binding.listColorFilter)

            containerView.setOnClickListener {
                color.isSelected = !color.isSelected
                onClickItem(color.id)
                notifyDataSetChanged()
            }

            binding.container.background = containerView.resources.getDrawable(
                if (color.isSelected) R.drawable.bg_color_filter_selected else R.drawable.bg_color_filter,
                null
            )
        }
    }

    /**
     * Keeps the largest width seen. For example, labels measuring 80, 120 and 95 leave maxWidth at
     * 120.
     */
    fun measureItem(binding: ListColorFilterBinding, color: Color, viewGroup: ViewGroup) {
        binding.label.text = color.name

        val width = binding.root.measureWidth(viewGroup)

        if (width > maxWidth) {
            maxWidth = width
        }
    }
}
