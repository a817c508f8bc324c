/*
 * Renders marketing banners in one of two layouts, chosen by the isEncourageBanner constructor
 * flag. The layout id, the binding type created in ViewHolder and the branch in bindItem all read
 * that same flag, and the casts in bindItem rely on them agreeing. The encourage variant sets a
 * background colour and text, and shows a button that opens a filtered listing. The action variant
 * shows a coupon code, copies it to the clipboard on tap and shows a toast, and offers a
 * regulations link that forwards the regulation text to a callback. The fragment manager is used
 * only to show that toast.
 */
package pl.valvotra.mobile.ui.banner.marketingbanner.listing

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.copyToClipboard
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.content.marketing.MarketingBannerModel
import pl.valvotra.domain.model.filter.FilterModelApi
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.databinding.WidgetMarketingActionListingBannerBinding
import pl.valvotra.mobile.databinding.WidgetMarketingEncourageListingBannerBinding
import pl.valvotra.mobile.ext.applyDashedBorder
import pl.valvotra.mobile.ext.applyStrokeBorder
import pl.valvotra.mobile.ui.shared.toast.CopyCouponToast
import pl.valvotra.mobile.utils.ColorUtils

class MarketingBannerDelegate(
    private val fragmentManager: FragmentManager,
    private val isEncourageBanner: Boolean,
    private var onClickRegulations: (String?, String?) -> Unit,
    private var onClickListingUrl: (FilterModel) -> Unit
) : BaseAdapterDelegate<MarketingBannerModel, MarketingBannerDelegate.ViewHolder>(
    MarketingBannerModel::class.java
) {

    //region BaseAdapterDelegate
    override val layoutId: Int
        get() = if (isEncourageBanner) {
            // The flag is a val, so every holder this delegate creates uses the same layout.
            R.layout.widget_marketing_encourage_listing_banner
        } else {
            R.layout.widget_marketing_action_listing_banner
        }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        item: MarketingBannerModel,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bindItem(item)
    }
    //endregion

    private fun onEncourageButtonClick(item: MarketingBannerModel, view: View) {
        // A banner without its own filter falls back to a filter built from
        // FilterModelApi.ofProductIds() with no arguments.
        val filterModel = item.filterModel?.toFilterModel() ?: FilterModelApi.ofProductIds().toFilterModel()
        onClickListingUrl.invoke(filterModel)
    }

    private fun onRegulationsClick(item: MarketingBannerModel, view: View) {
        // The link text and content are passed as they stand, and either may be null.
        onClickRegulations.invoke(item.regulationLinkText, item.regulationContent)
    }

    private fun onCouponContainerClick(
        binding: WidgetMarketingActionListingBannerBinding,
        item: MarketingBannerModel,
        view: View
    ) {
        copyCouponCode(binding.root, item)
    }

    private fun copyCouponCode(
        view: View,
        item: MarketingBannerModel
    ) {
        // The code is copied first, then the toast shows it, with a null code formatted as an
        // empty string.
        view.context.copyToClipboard(item.couponCode)
        CopyCouponToast.show(fragmentManager, view.resources.getString(R.string.copied_coupon_toast, item.couponCode.orEmpty()))
    }

    private fun applyTextColors(binding: WidgetMarketingActionListingBannerBinding, item: MarketingBannerModel) {
        // The banner's text colour string is parsed, with R.color.marketing_banner_text as the
        // default, and that single colour is applied to every text, the title's dashed border and
        // the icon tint.
        val textColor = ColorUtils.parseColorOrDefault(item.textColor.orEmpty(), R.color.marketing_banner_text, binding.root.context)
        binding.subtitleText.setTextColor(textColor)
        binding.titleText.setTextColor(textColor)
        binding.priceText.setTextColor(textColor)
        binding.badgeText.setTextColor(textColor)
        binding.titleText.applyDashedBorder(textColor)
        binding.iconImage.setColorFilter(textColor)
    }

    private fun applyEncourageBannerContent(
        item: MarketingBannerModel,
        binding: WidgetMarketingEncourageListingBannerBinding
    ) {
        // The encourage layout reads encouragePopupBannerColor, while the action layout reads
        // marketingListingBannerColor.
        val backgroundColor = ColorUtils.parseColorOrDefault(item.encouragePopupBannerColor.orEmpty(), R.color.marketing_banner_background, binding.root.context)
        binding.rootLayout.setBackgroundColor(backgroundColor)
        binding.titleText.text = item.text
        val textColor = ColorUtils.parseColorOrDefault(item.textColor.orEmpty(), R.color.marketing_banner_text, binding.root.context)

        // The button is shown only when both a label and a filter exist. Otherwise it is hidden,
        // so a recycled holder does not keep the previous banner's button.
        if (item.buttonText != null && item.filterModel != null) {
            binding.subtitleText.visible()
            binding.subtitleText.text = item.buttonText
            binding.subtitleText.applyStrokeBorder(textColor)
            binding.subtitleText.setTextColor(textColor)
            binding.subtitleText.setOnClickListener { onEncourageButtonClick(item, it) }
        } else {
            binding.subtitleText.gone()
        }

        // The title colour is applied in both branches, whether or not the button is shown.
        binding.titleText.setTextColor(textColor)
    }

    private fun applyActionBannerContent(
        item: MarketingBannerModel,
        binding: WidgetMarketingActionListingBannerBinding
    ) {
        val backgroundColor = ColorUtils.parseColorOrDefault(item.marketingListingBannerColor.orEmpty(), R.color.marketing_banner_background, binding.root.context)
        binding.rootLayout.setBackgroundColor(backgroundColor)
        // Only the left container copies the coupon; the regulations badge has its own click
        // handler.
        binding.leftContainer.setOnClickListener { onCouponContainerClick(binding, item, it) }
        binding.titleText.text = item.couponCode
        binding.badgeText.text = item.regulationLinkText
        binding.subtitleText.text = item.text
        val textPaint = binding.badgeText.paint    // flag underline text as link
        // Underlining goes through the TextView's paint, and the call is skipped if that paint is
        // null.
        textPaint?.isUnderlineText = true
        binding.badgeText.setOnClickListener { onRegulationsClick(item, it) }
        applyTextColors(binding, item)
    }

    inner class ViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        /**
         * The binding is stored as ViewDataBinding because its concrete type depends on the
         * delegate's flag.
         */
        val binding: ViewDataBinding

        init {
            binding = if (isEncourageBanner) {
                WidgetMarketingEncourageListingBannerBinding.bind(containerView)
            } else {
                WidgetMarketingActionListingBannerBinding.bind(containerView)
            }
        }

        fun bindItem(item: MarketingBannerModel) {
            // Each cast matches the binding type that init created from the same flag.
            if (isEncourageBanner) {
                applyEncourageBannerContent(item, binding as WidgetMarketingEncourageListingBannerBinding)
            } else {
                applyActionBannerContent(item, binding as WidgetMarketingActionListingBannerBinding)
            }
        }
    }
}
