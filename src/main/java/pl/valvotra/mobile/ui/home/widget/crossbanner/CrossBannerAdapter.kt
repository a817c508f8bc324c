/*
 * Supplies one clickable page per cross banner to a ViewPager, showing a center-cropped image with
 * a placeholder, the title and the button text. Tapping either the button or the whole page goes
 * through openListing. That method first reports the banner's zone code to the analytics callback
 * and then hands onClickItem a listing request built from the banner's filter and title. Each
 * page's root view is also its key object.
 */
package pl.valvotra.mobile.ui.home.widget.crossbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import pl.valvotra.domain.model.content.fixedbanner.CrossBannerModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.getCategoryName
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.databinding.ListCrossBannerBinding
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.utils.PlaceholderUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

/**
 * Both callbacks come from the caller, and the adapter itself only invokes them.
 */
class CrossBannerAdapter(
        val crossBannerModels: List<CrossBannerModel>,
        val onClickItem: (HomeToProductListingDto) -> Unit,
        val sendOnClickAnalytics: (String) -> Unit
) : PagerAdapter() {

    override fun instantiateItem(
            container: ViewGroup,
            position: Int
    ): Any {
        val inflater = LayoutInflater.from(container.context)
        val binding = ListCrossBannerBinding.inflate(inflater, container, false)
        val item = crossBannerModels[position]

        binding.root.apply {
            val placeholderImage = PlaceholderUtils.createPlaceholderDrawable(resources)
            Glide.with(container).loadDrawableFromString(item.image)
                    .centerCrop()
                    .placeholder(placeholderImage)
                    .error(placeholderImage)
                    .into(binding.imageView)

            binding.textView.text = item.title
            // Button and page root share the same handler, so a tap on either sends one analytics
            // event and one listing request.
            binding.button.setOnClickListener {
                openListing(binding.root, item)
            }
            binding.root.setOnClickListener {
                openListing(binding.root, item)
            }
            binding.button.text = item.buttonText
        }

        container.addView(binding.root)
        return binding.root
    }

    /**
     * Analytics is invoked before onClickItem, so the event goes out first whatever the navigation
     * callback does.
     */
    fun openListing(
            view: View,
            crossBannerModel: CrossBannerModel
    ) {
        sendOnClickAnalytics.invoke(crossBannerModel.zoneCode)
        // The converted filter is null when the banner carries no filter model. That null is what
        // getCategoryName receives and what is stored as the DTO's filterModel.
        val filterModel = crossBannerModel.filterModel?.toFilterModel()

        // The listing gets the default title string, while the banner's own title goes into the
        // root category entry paired with the category name.
        onClickItem(HomeToProductListingDto(
                title = view.context.getString(R.string.default_listing_title),
                categoryId = filterModel.getCategoryName(),
                rootCategory = ListingCategoryModel(listOf(filterModel.getCategoryName() to crossBannerModel.title)),
                filterModel = filterModel,
                ignoreNewTitle = true))
    }

    override fun destroyItem(
            container: ViewGroup,
            position: Int,
            view: Any
    ) {
        // The cast holds because instantiateItem always returns the inflated root View.
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return crossBannerModels.size
    }

    override fun isViewFromObject(
            view: View,
            `object`: Any
    ): Boolean {
        return view == `object`
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }
}
