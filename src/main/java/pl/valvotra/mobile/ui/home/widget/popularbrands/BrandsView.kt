/*
 * Shows the popular-brands widget as a horizontally paged strip with a page indicator, or hides
 * the whole view when there is nothing to show. bindBrands passes the brand list and the click and
 * analytics callbacks to a PopularBrandsAdapter, then wires that adapter into the pager and the
 * indicator.
 */
package pl.valvotra.mobile.ui.home.widget.popularbrands

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.content.popularbrands.BrandsResponse
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.databinding.WidgetBrandsBinding

class BrandsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = WidgetBrandsBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindBrands(
        @StringRes titleResId: Int,
        brandsResponse: BrandsResponse,
        initPosition: Int,
        onClickBrandListener: (HomeToProductListingDto) -> Unit,
        onClickWithLinkListener: (String) -> Unit,
        sendOnClickAnalytics: (String) -> Unit
    ) {
        // A missing model and a model with an empty brand list both become null, so either one
        // hides the widget below.
        val model = with(brandsResponse.brandsModel) {
            if (this == null || this.brands.isEmpty()) {
                null
            } else {
                this
            }
        }

        if (model == null) {
            gone()
            return
        } else {
            visible()
        }

        binding.title.setText(titleResId)

        val adapter = PopularBrandsAdapter(
            model.title,
            model.brands,
            onClickBrandListener,
            onClickWithLinkListener,
            sendOnClickAnalytics
        )

        // The limit counts pages on each side of the current one, so a limit equal to the brand
        // count keeps every page alive once it has been created.
        binding.brandPager.offscreenPageLimit = model.brands.size
        binding.brandPager.adapter = adapter
        binding.pageIndicator.setViewPager(binding.brandPager)

        // This is set after the adapter because ViewPager ignores a current-item change while it
        // has no adapter. ViewPager clamps an out-of-range initPosition to the available pages.
        binding.brandPager.currentItem = initPosition
    }
}
