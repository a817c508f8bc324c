/*
 * Supplies one page per Benefit to a ViewPager, with pages indexed straight into benefits, so
 * position 0 shows benefits[0] and the count equals the list size. Each page inflates the benefit
 * layout, loads the item's image string into the icon, and shows the title. The page's root view
 * is also the pager's key object, and destroyItem and isViewFromObject rely on that.
 */
package pl.valvotra.mobile.ui.home.widget.benefits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import pl.valvotra.domain.model.content.benefits.Benefit
import pl.valvotra.mobile.databinding.ListBenefitBinding
import pl.valvotra.mobile.utils.PlaceholderUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class BenefitsAdapter(
        val benefits: List<Benefit>
) : PagerAdapter() {

    override fun instantiateItem(
            container: ViewGroup,
            position: Int
    ): Any {
        val inflater = LayoutInflater.from(container.context)
        // Inflated with attachToParent false and then added by hand below, so the view is added to
        // the container only once.
        val binding = ListBenefitBinding.inflate(inflater, container, false)
        val item = benefits[position]

        binding.root.apply {
            // A new placeholder drawable is built for each page and is used both while the image
            // loads and when loading fails.
            val placeholderImage = PlaceholderUtils.createPlaceholderDrawable(resources)
            Glide.with(container).loadDrawableFromString(item.image)
                    .fitCenter()
                    .placeholder(placeholderImage)
                    .error(placeholderImage)
                    .into(binding.iconView)

            binding.titleView.text = item.title
        }

        container.addView(binding.root)
        // The root view is returned as the page key. isViewFromObject compares views against it,
        // and destroyItem casts it back to View.
        return binding.root
    }

    override fun destroyItem(
            container: ViewGroup,
            position: Int,
            view: Any
    ) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return benefits.size
    }

    override fun isViewFromObject(
            view: View,
            `object`: Any
    ): Boolean {
        // Identity of key and view holds because instantiateItem returns the very view it added.
        return view == `object`
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }
}
