/*
 * Turns a list of brands into ViewPager pages, each showing a brand image, name and text in one
 * shared text color, and routes a tap on a page to either a link callback or a product-listing
 * callback. instantiateItem builds one page per position, attaches it and returns its root view as
 * the page key. isViewFromObject matches that key, and destroyItem removes the same view again. A
 * tap reports analytics with the brand name before either navigation callback runs.
 */
package pl.valvotra.mobile.ui.home.widget.popularbrands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import pl.valvotra.domain.model.content.popularbrands.Brand
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.getCategoryName
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.databinding.ListPopularBrandBinding
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.utils.ColorUtils
import pl.valvotra.mobile.utils.PlaceholderUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class PopularBrandsAdapter(
    private val title: String,
    val brands: List<Brand>,
    private val onClickListener: (HomeToProductListingDto) -> Unit,
    private val onClickWithLinkListener: (String) -> Unit,
    private val sendOnClickAnalytics: (String) -> Unit
) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    override fun getCount(): Int {
        return brands.size
    }

    /**
     * With several brands, each page takes three quarters of the pager width, so part of the next
     * page shows beside the current one. A single brand fills the full width.
     */
    override fun getPageWidth(position: Int): Float {
        return if (brands.size == 1) {
            1f
        } else {
            0.75f
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated without attaching because it is added to the container explicitly
        // further down.
        val binding = ListPopularBrandBinding.inflate(LayoutInflater.from(container.context), container, false)
        val item = brands[position]

        val drawable = PlaceholderUtils.createPlaceholderDrawable(binding.root.resources)

        Glide.with(container)
            .loadDrawableFromString(item.image)
            .centerCrop()
            .placeholder(drawable)
            .error(drawable)
            .into(binding.iconView)

        binding.subtitleView.text = item.name
        binding.titleView.text = item.text

        // A brand without textColor passes an empty string here, so ColorUtils.parseColorOrDefault
        // decides the color, with R.color.brand_default_text as its fallback. Both text views get
        // the same color.
        val textColor = ColorUtils.parseColorOrDefault(
            item.textColor ?: "",
            R.color.brand_default_text,
            binding.root.context
        )
        binding.subtitleView.setTextColor(textColor)
        binding.titleView.setTextColor(textColor)

        binding.rowLayout.setOnClickListener {
            onBrandClick(item, binding)
        }

        // A lone full-width page drops the row padding.
        if (brands.size == 1) {
            binding.rowLayout.setPadding(0, 0, 0, 0)
        }

        container.addView(binding.root)

        return binding.root
    }

    private fun onBrandClick(item: Brand, binding: ListPopularBrandBinding) {
        sendOnClickAnalytics(item.name)

        val link = item.link
        // A link takes precedence over the filter model, which is only converted when no link is
        // set.
        if (link != null) {
            onClickWithLinkListener(link)
        } else {
            val itemFilterModel = item.filterModel?.toFilterModel()
            // The category name from the converted filter model is used twice: as categoryId, and
            // as the key of the single root-category entry, paired with the brand name.
            // itemFilterModel is nullable and is passed through unchanged.
            onClickListener(
                HomeToProductListingDto(
                    title = binding.root.resources.getString(R.string.default_listing_title),
                    categoryId = itemFilterModel.getCategoryName(),
                    rootCategory = ListingCategoryModel(
                        listOf(
                            itemFilterModel.getCategoryName() to item.name
                        )
                    ),
                    filterModel = itemFilterModel,
                    ignoreNewTitle = true
                )
            )
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
