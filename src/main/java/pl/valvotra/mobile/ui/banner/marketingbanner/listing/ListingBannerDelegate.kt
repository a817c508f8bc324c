/*
 * Binds listing banner items in a list by loading each banner's image and wiring what a tap on it
 * does. The adapter calls bindViewHolder, which hands the item to ViewHolder.bindBanner. The image
 * is loaded with Glide, and one placeholder drawable is shown both while loading and when loading
 * fails. A tap sends the banner's converted category, title, link and optional filter to the
 * callback given at construction. A banner with neither a filter nor a link gets a tap handler
 * that does nothing.
 */
package pl.valvotra.mobile.ui.banner.marketingbanner.listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.content.listing.ListingBannerModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.databinding.ListListingBannerBinding
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.shop.listing.model.toListingCategoryModel
import pl.valvotra.mobile.utils.PlaceholderUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class ListingBannerDelegate(
    private var onClickListingFilterModel: (ListingCategoryModel, String?, String?, FilterModel?) -> Unit
) : BaseAdapterDelegate<ListingBannerModel, ListingBannerDelegate.ViewHolder>(
    ListingBannerModel::class.java
) {

    //region BaseAdapterDelegate
    override val layoutId: Int = R.layout.list_listing_banner

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        item: ListingBannerModel,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bindBanner(item)
    }
    //endregion

    inner class ViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        /**
         * The binding is created once per holder and reused each time the recycled holder is bound
         * to another banner.
         */
        val binding = ListListingBannerBinding.bind(containerView)

        private fun onBannerClick(item: ListingBannerModel, filterModel: FilterModel?, view: View) {
            // The domain category is converted again on every tap, and the filter captured at bind
            // time is passed unchanged, so it may be null when only a link exists.
            onClickListingFilterModel(
                item.listingCategoryModelDomain.toListingCategoryModel(),
                item.title,
                item.link,
                filterModel
            )
        }

        private fun ignoreClick(view: View) {
            // no-op
        }

        fun bindBanner(item: ListingBannerModel) {
            val resources = containerView.resources
            // One drawable instance serves as both the placeholder and the error image.
            val placeholder = PlaceholderUtils.createPlaceholderDrawable(resources)
            Glide
                .with(containerView)
                .loadDrawableFromString(item.image)
                .placeholder(placeholder)
                .error(placeholder)
                .centerCrop()
                .into(binding.imageView)

            // The filter is converted once per bind and captured by the click lambda below.
            val filterModel = item.filterModel?.toFilterModel()

            // A listener is set in both branches because holders are recycled, and a banner
            // without a target must not keep the previous banner's click action.
            if (filterModel == null && item.link == null) {
                binding.imageView.setOnClickListener { view: View -> ignoreClick(view) }
            } else {
                binding.imageView.setOnClickListener { view: View ->
                    onBannerClick(item = item, filterModel = filterModel, view = view)
                }
            }
        }
    }
}
