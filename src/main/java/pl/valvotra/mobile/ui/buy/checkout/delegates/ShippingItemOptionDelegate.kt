/*
 * Binds one extra shipping option row: an optional logo, the option name, a price, the terms text
 * with an optional link, and an on/off toggle. bind runs five independent steps. Each step sets
 * both the shown and the hidden state, so a recycled holder never keeps the previous option's
 * views. Toggle changes are reported through onShippingItemOptionClick. Tapping the linked terms
 * title opens a web page through BaseNavigator using the activity the delegate was given.
 */
package pl.valvotra.mobile.ui.buy.checkout.delegates

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.utils.HtmlUtil
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListShippingItemOptionBinding
import pl.valvotra.mobile.ext.setPriceText
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemOptionWithCheck
import pl.valvotra.mobile.utils.PriceUtils
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class ShippingItemOptionDelegate(
    val activity: FragmentActivity?,
    val webStore: WebStore?,
    val onShippingItemOptionClick: (optionId: String?) -> Unit
) : BaseAdapterDelegate<ShippingItemOptionWithCheck, ShippingItemOptionDelegate.ViewHolder>(ShippingItemOptionWithCheck::class.java) {

    override val layoutId: Int
        get() = R.layout.list_shipping_item_option

    override fun bindViewHolder(item: ShippingItemOptionWithCheck, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListShippingItemOptionBinding.bind(containerView)

        fun bind(item: ShippingItemOptionWithCheck) {
            loadIcon(item)
            bindTitle(item)
            bindPrice(item)
            bindTerms(item)
            bindChecked(item)
        }

        private fun loadIcon(item: ShippingItemOptionWithCheck) {
            // A null logoUrl hides the image. Otherwise the image is made visible and Glide loads
            // the logo into it.
            item.shippingOption.logoUrl?.let { logoUrl ->
                binding.ivImage.visible()
                Glide.with(containerView.context).loadDrawableFromString(logoUrl)
                    .into(binding.ivImage)
            } ?: binding.ivImage.gone()
        }

        private fun bindTitle(item: ShippingItemOptionWithCheck) {
            binding.textValue.text = item.shippingOption.name
        }

        private fun bindPrice(item: ShippingItemOptionWithCheck) {
            // The price is shown only when a store is known. A missing fee counts as 0.0 and is
            // rounded through PriceUtils before it is formatted for that store and currency.
            if (webStore == null) {
                binding.textLabel.gone()
            } else {
                binding.textLabel.visible()
                binding.textLabel.setPriceText(
                    PriceUtils.toRoundedBigDecimal(item.shippingOption.fee ?: 0.0),
                    item.shippingOption.currency,
                    webStore
                )
            }
        }

        private fun bindChecked(item: ShippingItemOptionWithCheck) {
            // The old listener is removed before isChecked is set. Otherwise setting the recycled
            // state would fire the previous item's callback as if the user had toggled it.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = item.isChecked
            // Reports the option name when switched on and null when switched off
            binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                onShippingItemOptionClick(if (isChecked) item.shippingOption.name else null)
            }
        }

        private fun bindTerms(item: ShippingItemOptionWithCheck) {
            val extendedTitle = item.shippingOption.ruleLinkTitle
            val extendedLink = item.shippingOption.ruleLink
            // There are three cases. If both the link title and the link exist, the description is
            // shown followed by a clickable title. If only a description exists, it is shown as
            // plain starred text. Otherwise the subtitle is hidden. A title without a link, or a
            // link without a title, falls through to the description check.
            when {
                extendedTitle != null && extendedLink != null -> {
                    setupLinkWithDescription(item.shippingOption.ruleDescription ?: "", extendedTitle, extendedLink)
                    binding.textSubtitle.visible()
                }
                item.shippingOption.ruleDescription != null -> {
                    binding.textSubtitle.text = "* ${item.shippingOption.ruleDescription}"
                    binding.textSubtitle.visible()
                }
                else -> binding.textSubtitle.gone()
            }
        }

        private fun setupLinkWithDescription(ruleDescription: String, ruleLinkTitle: String, ruleLink: String) {
            // The text "* description title" goes through HtmlUtil.fromHtml and then toString, so
            // markup becomes plain text before the title part is made clickable. For example,
            // description "Terms apply" and title "Rules" give "* Terms apply Rules", with "Rules"
            // linked to openRule.
            TextUtils.setTextWithLinks(
                itemView.context, binding.textSubtitle, HtmlUtil.fromHtml("* $ruleDescription $ruleLinkTitle").toString(),
                listOf(TextUtils.TextToLink(ruleLinkTitle) { openRule(ruleLinkTitle, ruleLink) })
            )
        }

        private fun openRule(ruleLinkTitle: String, ruleLink: String) {
            BaseNavigator.showWebPage(ruleLinkTitle, ruleLink, activity)
        }
    }
}
