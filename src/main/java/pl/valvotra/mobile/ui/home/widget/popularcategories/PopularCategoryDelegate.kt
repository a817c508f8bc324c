/*
 * Binds ContentCategoryWithImage items into popular-category list rows, showing the item's name as
 * a title and loading its image with Glide. It also routes taps to one of the three constructor
 * callbacks. The base delegate matches items by ContentCategoryWithImage::class.java, inflates
 * layoutId and asks createViewHolder for a holder. bindViewHolder then hands each item to
 * ViewHolder.bind, which sets the click listener, the title and the image load.
 */
package pl.valvotra.mobile.ui.home.widget.popularcategories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.getActivity
import com.garlaro.core.ui.list.BaseAdapterDelegate

import pl.valvotra.domain.model.content.popularcategories.ContentCategoryWithImage
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.getCategoryName
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.databinding.ListPopularCategoryItemBinding
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.utils.PlaceholderUtils
import pl.valvotra.mobile.utils.ext.isAlive
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class PopularCategoryDelegate(
    private val onClickListener: (HomeToProductListingDto) -> Unit,
    private val onClickWithLinkListener: (String) -> Unit,
    private val onImageClickAnalytics: (String) -> Unit
) : BaseAdapterDelegate<ContentCategoryWithImage, PopularCategoryDelegate.ViewHolder>(ContentCategoryWithImage::class.java) {

    override val layoutId = R.layout.list_popular_category_item

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindViewHolder(item: ContentCategoryWithImage, holder: ViewHolder, position: Int, itemsSize: Int) {
        // With recycling off, RecyclerView throws this holder away instead of putting it in its
        // pool, so a row's view and image request are never reused for another item.
        holder.setIsRecyclable(false)
        holder.bind(item)
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListPopularCategoryItemBinding.bind(containerView)

        fun bind(item: ContentCategoryWithImage) {
            // A new listener replaces the previous one on each bind, so a tap always acts on the
            // item most recently bound.
            containerView.setOnClickListener {
                // Analytics runs before either navigation callback and is skipped only when
                // analyticName is empty.
                if (item.analyticName.isNotEmpty()) {
                    onImageClickAnalytics.invoke(item.analyticName)
                }
                // A non-null link wins. For link "x", onClickWithLinkListener receives "x" and no
                // listing DTO is built. The run branch is reached only when link is null, because
                // invoke returns Unit and never null.
                item.link?.let {
                    onClickWithLinkListener.invoke(it)
                } ?: run {
                    // filterModel may be null, so selectedFilter may be null too; getCategoryName
                    // is called on that nullable value as it is.
                    val selectedFilter = item.filterModel?.toFilterModel()

                    onClickListener.invoke(
                        HomeToProductListingDto(
                            title = containerView.context.getString(R.string.default_listing_title),
                            categoryId = selectedFilter.getCategoryName(),
                            rootCategory = ListingCategoryModel(listOf(Pair(selectedFilter.getCategoryName(), item.name))),
                            ignoreNewTitle = true,
                            filterModel = selectedFilter,
                        )
                    )
                }
            }
            binding.titleView.text = item.name

            val placeholder = PlaceholderUtils.createPlaceholderDrawable(containerView.resources)

            // The image is loaded only when the context resolves to an activity and isAlive
            // returns true; otherwise the icon keeps whatever it already shows.
            containerView.context?.getActivity()?.let { activity ->
                if (!activity.isAlive()) return@let
                // Glide ties the request to the activity's lifecycle. It shows the placeholder
                // while loading and image_fallback when the load fails.
                Glide.with(activity)
                    .loadDrawableFromString(item.image)
                    .fitCenter()
                    .placeholder(placeholder)
                    .error(R.drawable.image_fallback)
                    .into(binding.iconView)
            }
        }
    }
}
