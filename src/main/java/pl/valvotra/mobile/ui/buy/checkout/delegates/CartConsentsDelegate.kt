/*
 * Binds CartConsent items to list rows, each showing the consent's HTML content as plain text, a
 * text colour chosen by whether the consent is required, and a switch that mirrors the consent's
 * value. For SMS, newsletter and terms consents, a phrase taken from string resources is made
 * clickable and opens the matching rules screen through the navigator. Flipping the switch only
 * reports the item and its new state through onItemChecked, so the caller owns the consent state
 * and must rebind to show any change.
 */
package pl.valvotra.mobile.ui.buy.checkout.delegates

import android.app.Activity
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.utils.HtmlUtil
import pl.valvotra.domain.model.CartConsentType
import pl.valvotra.domain.model.checkout.CartConsent
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListCartConsentBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.utils.TextUtils

class CartConsentsDelegate(
    val res: Resources,
    val baseNavigator: BaseNavigator,
    val onItemChecked: (item: CartConsent, isChecked: Boolean) -> Unit
) : BaseAdapterDelegate<CartConsent, CartConsentsDelegate.ViewHolder>(CartConsent::class.java) {

    override fun bindViewHolder(item: CartConsent, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View) = ViewHolder(view)

    override val layoutId: Int = R.layout.list_cart_consent

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListCartConsentBinding.bind(containerView)

        fun bind(item: CartConsent) {
            // In every branch the HTML is parsed and then turned back into a String, so markup
            // such as bold or existing links is dropped and only the text survives; link behaviour
            // comes solely from the TextToLink list.
            when (item.type) {
                CartConsentType.SMS_COMMUNICATION,
                CartConsentType.NEWSLETTER_SUBSCRIBE -> {
                    TextUtils.setTextWithLinks(
                        containerView.context,
                        binding.labelView,
                        item.content.toSpanned().toString(),
                        listOf(
                            TextUtils.TextToLink(containerView.context.getString(R.string.j6)) {
                                // The cast throws ClassCastException if the row was inflated with
                                // a context that is not an Activity.
                                baseNavigator.showRulesAndNewsletter(containerView.context as Activity)
                            }
                        )
                    )
                }
                CartConsentType.TERMS_CONTENT -> {
                    TextUtils.setTextWithLinks(
                        containerView.context,
                        binding.labelView,
                        item.content.toSpanned().toString(),
                        listOf(
                            TextUtils.TextToLink(containerView.context.getString(R.string.V5)) {
                                baseNavigator.showRulesAndTerms(containerView.context as Activity)
                            }
                        )
                    )
                }
                else -> binding.labelView.text = item.content.toSpanned().toString()
            }

            // Required and optional consents get different text colours; the colour is set on
            // every bind so a recycled row never keeps the previous item's colour.
            val colorRes = if (item.required) {
                R.color.E
            } else {
                R.color.d
            }
            binding.labelView.setTextColor(ResourcesCompat.getColor(res, colorRes, null))

            // Setting isChecked fires any attached listener, so the old listener is removed first;
            // otherwise binding a recycled row would call onItemChecked for the previous item with
            // this item's value.
            binding.consentSwitch.setOnCheckedChangeListener(null)
            binding.consentSwitch.isChecked = item.value
            binding.consentSwitch.setOnCheckedChangeListener { _, isChecked ->
                onItemChecked(item, isChecked)
            }
        }

        /**
         * Null content becomes an empty Spanned, so the label shows an empty string rather than
         * failing.
         */
        private fun String?.toSpanned(): Spanned = if (this == null) SpannableString("") else HtmlUtil.fromHtml(this)
    }
}
