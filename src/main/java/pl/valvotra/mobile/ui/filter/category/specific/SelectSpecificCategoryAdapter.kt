/*
 * Shows a list of categories as rows with a name, an icon and a highlighted background for the
 * chosen one. Selection state lives on each Category's isSelected flag, and the adapter mirrors
 * the chosen id in selectedValue. Binding a row recomputes selectedValue from those flags before
 * drawing. A click flips the flags, reports the item through onClick and redraws every row. A
 * missing icon is requested once from the view model.
 */
package pl.valvotra.mobile.ui.filter.category.specific

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Category
import pl.valvotra.mobile.databinding.ListFilterCategoryBinding
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class SelectSpecificCategoryAdapter(
    val categories: List<Category>,
    var selectedValue: String? = null,
    val filterCategorySpecificViewModel: FilterCategorySpecificViewModel,
    val onClick: (selectedItem: Category) -> Unit
) : RecyclerView.Adapter<SelectSpecificCategoryAdapter.ViewHolder>() {

    /**
     * Id and name of the first category flagged as selected, or null when none is flagged.
     */
    val selectedCategoryPair: Pair<String, String>?
        get() {
            val selectedItem = categories.firstOrNull { it.isSelected }

            return selectedItem?.run {
                Pair(this.id, this.name)
            }
        }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_filter_category, parent, false)
        )
    }

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        val binding = ListFilterCategoryBinding.bind(containerView)

        fun bind(position: Int) {
            val item = categories[position]
            binding.textView.text = item.name

            // Rereads the flags on every bind, so selectedValue follows isSelected changes made
            // outside this adapter.
            selectedValue = categories.firstOrNull { it.isSelected }?.id

            setClickListener(item)

            updateBackground(item)

            loadImage(item)
        }

        private fun updateBackground(item: Category) {
            // Only the row whose id equals selectedValue gets the selected drawable; every other
            // row is cleared to transparent.
            val background = if (selectedValue == item.id) {
                R.drawable.selected_category_background
            } else {
                android.R.color.transparent
            }
            binding.linearLayout.background = containerView.resources.getDrawable(background, null)
        }

        private fun loadImage(category: Category) {
            // Requests the icon from the view model only once per category; loadImage is cleared
            // so later binds fall through to Glide with whatever image holds then.
            if (category.image == null && category.loadImage) {
                filterCategorySpecificViewModel.loadIcon(category.id)
                category.loadImage = false
                Glide.with(containerView).clear(binding.imageView)
            } else {
                Glide.with(containerView)
                    .loadDrawableFromString(category.image)
                    .centerInside()
                    .into(binding.imageView)
            }
        }

        private fun setClickListener(item: Category) {
            containerView.setOnClickListener {
                onItemClicked(item, this@SelectSpecificCategoryAdapter, it)
            }
        }

        private fun onItemClicked(
            item: Category,
            adapter: SelectSpecificCategoryAdapter,
            it: View
        ) {
            item.isSelected = !item.isSelected

            // Clears the previous choice. If the clicked item was itself the selected one, the
            // toggle above has already made it false, this finds the same item, and selectedValue
            // ends up null, so a second tap deselects.
            val choiceToDeselect = categories.firstOrNull { it.id == selectedValue }
            choiceToDeselect?.isSelected = false

            if (item.isSelected) {
                selectedValue = item.id
            } else {
                selectedValue = null
            }

            onClick.invoke(item)
            // Redraws all rows, because both the old and the new selection need a new background.
            notifyDataSetChanged()
        }
    }
}
