/*
 * Shows an info banner as a LinearLayout that inflates its own layout into itself and fills it
 * from a NewInfoBanner. bind runs three separate steps: the action button, the background colour
 * and the HTML message. The button is hidden when it has no text. Otherwise it is styled and opens
 * a listing when the banner has a filter model, or an external URL when it has a non-empty one. If
 * it has neither, the button is hidden again. The click callbacks come from the caller, and the
 * view keeps no state apart from its binding.
 */
package pl.valvotra.mobile.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setStyle
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.utils.HtmlUtil
import pl.valvotra.domain.model.banner.NewInfoBannerButtonStyle
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.banner.NewInfoBanner
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.databinding.WidgetNewInfoBannerBinding
import pl.valvotra.mobile.utils.ColorUtils

class InfoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    val binding = WidgetNewInfoBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun applyBannerColor(newInfoBanner: NewInfoBanner) {
        // A null colour leaves the background the view already has, so a reused view can keep the
        // colour from an earlier banner. A colour is passed to parseColorOrDefault together with
        // default_banner_background as its fallback.
        newInfoBanner.backgroundColor?.let { color ->
            binding.containerLayout.setBackgroundColor(
                ColorUtils.parseColorOrDefault(color, R.color.default_banner_background, context)
            )
        }
    }

    fun bindButton(
        newInfoBanner: NewInfoBanner,
        onClickListing: ((FilterModel?) -> Unit),
        onClickExternalUrl: ((String?) -> Unit)
    ) {
        with(binding) {
            when {
                // A null or empty buttonText hides the button, and no style or click listener is
                // set in that case.
                newInfoBanner.buttonText.isNullOrEmpty() -> actionButton.gone()
                else -> {
                    actionButton.text = newInfoBanner.buttonText
                    // The button is made visible on every bind because an earlier bind may have
                    // hidden it.
                    actionButton.visible()
                    applyButtonStyle(this@with, newInfoBanner)

                    when {
                        // filterModel takes precedence over externalUrl. A banner with both only
                        // calls onClickListing.
                        newInfoBanner.filterModel != null -> {
                            actionButton.setOnClickListener {
                                onClickListing(newInfoBanner.filterModel)
                            }
                        }
                        // An empty externalUrl with no filter model ends in the else branch, which
                        // hides the button even though its text and style were already applied.
                        newInfoBanner.externalUrl.isNotEmpty() -> {
                            actionButton.setOnClickListener {
                                onClickExternalUrl(newInfoBanner.externalUrl)
                            }
                        }
                        else -> actionButton.gone()
                    }
                }
            }
        }
    }

    fun bindDescription(newInfoBanner: NewInfoBanner) {
        // The content is parsed as HTML, so markup in the banner text is rendered rather than
        // shown as plain characters.
        binding.messageText.text = HtmlUtil.fromHtml(newInfoBanner.content)
    }

    fun bind(
        newInfoBanner: NewInfoBanner,
        onClickListing: ((FilterModel?) -> Unit),
        onClickExternalUrl: ((String?) -> Unit)
    ) {
        bindButton(newInfoBanner, onClickListing, onClickExternalUrl)
        applyBannerColor(newInfoBanner)
        bindDescription(newInfoBanner)
    }

    fun applyButtonStyle(binding: WidgetNewInfoBannerBinding, newInfoBanner: NewInfoBanner) {
        // Any style not matched below falls back to the same bordered black text style and
        // background as BORDERED_BLACK.
        when (newInfoBanner.buttonButtonStyle) {
            NewInfoBannerButtonStyle.FILLED_GOLD -> {
                binding.actionButton.setStyle(context, R.style.button_text_filled_gold, R.drawable.bg_button_filled_gold)
            }

            NewInfoBannerButtonStyle.FILLED_BLACK -> {
                binding.actionButton.setStyle(context, R.style.button_text_filled_black, R.drawable.bg_button_filled_black)
            }

            NewInfoBannerButtonStyle.BORDERED_BLACK -> {
                binding.actionButton.setStyle(context, R.style.button_text_bordered_black, R.drawable.bg_button_bordered_black)
            }

            else -> binding.actionButton.setStyle(context, R.style.button_text_bordered_black, R.drawable.bg_button_bordered_black)
        }
    }
}
