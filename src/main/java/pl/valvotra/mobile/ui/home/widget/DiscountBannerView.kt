/*
 * Shows a discount banner on the home screen and turns a tap on it into navigation. bind fills
 * text, colours and image from the response's banner model, or hides the whole view when that
 * model is null. It also wires both the button and the view itself to dispatchClick. dispatchClick
 * then chooses between two caller-supplied callbacks: a raw link when the model has one, otherwise
 * a listing request built from its filter model.
 */
package pl.valvotra.mobile.ui.home.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.content.discountbanner.DiscountBannerModel
import pl.valvotra.domain.model.content.discountbanner.DiscountBannerResponse
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.getCategoryName
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.databinding.WidgetBannerDiscountBinding
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.utils.ColorUtils
import pl.valvotra.mobile.utils.PlaceholderUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class DiscountBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the banner layout becomes this ConstraintLayout's
     * child.
     */
    private val discountBannerBinding =
        WidgetBannerDiscountBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        discountBannerResponse: DiscountBannerResponse,
        onShowListingButtonClickListener: (HomeToProductListingDto) -> Unit,
        onShowListingWithLinkButtonClickListener: (String) -> Unit
    ) {
        // A null model takes the elvis branch and calls gone(); a non-null one calls visible()
        // again, which matters when a view hidden by an earlier bind is rebound with data.
        discountBannerResponse.discountBannerModel?.let { discountBanner ->
            visible()
            // Listeners are replaced on every bind, so a click always routes with the latest bound
            // model.
            discountBannerBinding.actionButton.setOnClickListener {
                dispatchClick(
                    onShowListingButtonClickListener,
                    discountBanner,
                    onShowListingWithLinkButtonClickListener
                )
            }
            // The whole banner gives the same result as the button, so it stays clickable even
            // when the button is hidden below.
            setOnClickListener {
                dispatchClick(
                    onShowListingButtonClickListener,
                    discountBanner,
                    onShowListingWithLinkButtonClickListener
                )
            }
            discountBannerBinding.subtitleText.text = discountBanner.title
            discountBannerBinding.titleText.text = discountBanner.content
            discountBannerBinding.actionButton.text = discountBanner.buttonText
            // A blank button text, e.g. "  ", hides the button.
            discountBannerBinding.actionButton.setVisible(discountBanner.buttonText.isNotBlank())
            val textColor =
                ColorUtils.parseColorOrDefault(discountBanner.textColor, R.color.default_text, context)
            discountBannerBinding.subtitleText.setTextColor(textColor)
            discountBannerBinding.titleText.setTextColor(textColor)
            discountBannerBinding.actionButton.setTextColor(textColor)
            // Background colour takes precedence: the image is loaded only when the colour is
            // blank; otherwise the icon shows a flat colour and the image field is unused.
            if (discountBanner.backgroundColor.isBlank()) {
                Glide.with(context)
                    .loadDrawableFromString(discountBanner.image)
                    .centerCrop()
                    .placeholder(PlaceholderUtils.createColorDrawable(resources, R.color.placeholder))
                    .error(PlaceholderUtils.createColorDrawable(resources, R.color.placeholder))
                    .into(discountBannerBinding.icon)
            } else {
                val backgroundColor = ColorUtils.parseColorOrDefault(
                    discountBanner.backgroundColor,
                    R.color.placeholder,
                    context
                )
                val colorDrawable = ColorDrawable(backgroundColor)
                discountBannerBinding.icon.setImageDrawable(colorDrawable)
            }
        } ?: gone()
    }

    /**
     * A non-null link, even an empty one, goes straight to the link callback; only a null link
     * builds a listing request.
     */
    private fun dispatchClick(
        onShowListingButtonClickListener: (HomeToProductListingDto) -> Unit,
        discountBannerModel: DiscountBannerModel,
        onShowListingWithLinkButtonClickListener: (String) -> Unit
    ) {
        val link = discountBannerModel.link
        if (link == null) {
            // filterModel may be null here, yet getCategoryName is still called on it for both
            // categoryId and the single root-category pair, whose label is the banner title.
            val filterModel = discountBannerModel.filterModel?.toFilterModel()
            onShowListingButtonClickListener(
                HomeToProductListingDto(
                    title = context.getString(R.string.default_listing_title),
                    categoryId = filterModel.getCategoryName(),
                    rootCategory = ListingCategoryModel(
                        listOf(
                            filterModel.getCategoryName() to discountBannerModel.title
                        )
                    ),
                    filterModel = filterModel,
                    ignoreNewTitle = true
                )
            )
        } else {
            onShowListingWithLinkButtonClickListener(link)
        }
    }
}
