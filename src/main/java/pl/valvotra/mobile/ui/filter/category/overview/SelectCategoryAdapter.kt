/*
 * Lists categories in a RecyclerView, showing each name and icon and reporting taps through
 * onClick. Icons load lazily: a row whose category has no image asks the shared view model to load
 * it once, and otherwise shows the image through Glide.
 */
package pl.valvotra.mobile.ui.filter.category.overview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Category
import pl.valvotra.mobile.databinding.ListFilterCategoryBinding
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class SelectCategoryAdapter(
    val categories: List<Category>,
    val filterCategoryViewModel: FilterCategoryViewModel,
    val onClick : (Category) -> Unit
) : RecyclerView.Adapter<SelectCategoryAdapter.ViewHolder>() {

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_filter_category, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder (val containerView: View) :
        RecyclerView.ViewHolder(containerView){

        private val binding = ListFilterCategoryBinding.bind(containerView)

        fun bind(position: Int) {
            val category = categories[position]
            binding.textView.text = category.name
            // A missing image triggers a load only the first time the row is bound, because
            // loadImage is then cleared on the shared Category object.
            if (category.image == null && category.loadImage) {
                filterCategoryViewModel.loadIcon(category.id)
                category.loadImage = false
                // Clears any image left from the recycled view so the row does not show another
                // category's icon.
                Glide.with(containerView).clear(binding.imageView)
            } else {
                // This branch also runs with a null image once loadImage is false.
                Glide.with(containerView)
                    .loadDrawableFromString(category.image)
                    .fitCenter()
                    .into(binding.imageView)
            }

            // The listener is set again on each bind so a recycled view reports the category it
            // now shows.
            containerView.setOnClickListener { onClick(category) }
        }
    }
}
