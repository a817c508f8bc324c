/*
 * Shows a dismissible marketing strip at the top of a screen, built from a banner model that may
 * be absent. The caller passes the model and optional callbacks to bindBanner, which shows or
 * hides the strip and then wires the click, the close button, the colours and the text. Closing
 * the strip tells the shared banner use case to turn itself off. The use case is looked up from
 * Koin lazily.
 */
package pl.valvotra.mobile.ui.banner.top

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import org.koin.java.KoinJavaComponent
import pl.valvotra.domain.model.content.marketing.top.TopMarketingBannerModel
import pl.valvotra.domain.usecase.banner.GetTopMarketingBannerUseCase
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.databinding.WidgetTopBannerViewBinding
import pl.valvotra.mobile.utils.ColorUtils

class TopBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    val binding = WidgetTopBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The lazy delegate resolves the use case on the first close tap, not when the view is
     * inflated.
     */
    private val useCase: Lazy<GetTopMarketingBannerUseCase> =
        KoinJavaComponent.inject(GetTopMarketingBannerUseCase::class.java)
    private val topMarketingBannerUseCase get() = useCase.value

    fun bindBanner(
        model: TopMarketingBannerModel?,
        onClickBanner: ((FilterModel) -> Unit)? = null,
        onClickBannerWithLink: ((String) -> Unit)? = null,
        sendClickBannerEvent: ((String) -> Unit)? = null,
        sendCloseBannerEvent: ((String) -> Unit)? = null
    ) {
        // A null model hides the strip and leaves earlier listeners and text in place.
        if (model == null) {
            binding.topBannerContainer.gone()
            return
        }
        binding.topBannerContainer.visible()

        // The whole-banner click is set only when at least one navigation handler is given;
        // otherwise a tap does nothing and no click event is sent.
        if (onClickBanner != null || onClickBannerWithLink != null) {
            bindBannerClick(model, onClickBanner, onClickBannerWithLink, sendClickBannerEvent)
        }

        bindCloseButton(model, sendCloseBannerEvent)

        applyBackgroundColor(model)
        applyTextColors(model)
        bindText(model)
    }

    // region Binding
    fun applyBackgroundColor(model: TopMarketingBannerModel) {
        val backgroundColor = ColorUtils.parseColorOrDefault(
            model.backgroundColor.orEmpty(),
            R.color.default_banner_background,
            context
        )
        binding.topBannerContainer.setBackgroundColor(backgroundColor)
    }

    /**
     * A tap on the icon sends the close event with the zone code, disables the banner in the use
     * case, and then hides the strip.
     */
    fun bindCloseButton(
        model: TopMarketingBannerModel,
        sendCloseBannerEvent: ((String) -> Unit)?
    ) {
        binding.topBannerIcon.setOnClickListener {
            sendCloseBannerEvent?.invoke(model.zoneCode)
            topMarketingBannerUseCase.setEnabled(false)
            binding.topBannerContainer.gone()
        }
    }

    /**
     * A link takes priority over a filter: when both are set, only onClickBannerWithLink runs.
     * When neither is set, only the click event is sent.
     */
    fun bindBannerClick(
        model: TopMarketingBannerModel,
        onClickBanner: ((FilterModel) -> Unit)?,
        onClickBannerWithLink: ((String) -> Unit)?,
        sendClickBannerEvent: ((String) -> Unit)?
    ) {
        // The link and filter are read once at bind time, so the listener uses these values even
        // if the model changes later.
        val link = model.link
        val filterModelApi = model.filterModel

        binding.topBannerContainer.setOnClickListener {
            sendClickBannerEvent?.invoke(model.zoneCode)
            if (link != null) {
                onClickBannerWithLink?.invoke(link)
            } else if (filterModelApi != null) {
                onClickBanner?.invoke(filterModelApi.toFilterModel())
            }
        }
    }

    /**
     * The icon gets the same colour filter as the text so both stay readable on the parsed
     * background. A missing colour becomes an empty string, and the parse falls back to the
     * default colour resource.
     */
    fun applyTextColors(model: TopMarketingBannerModel) {
        val textColor = ColorUtils.parseColorOrDefault(
            model.textColor.orEmpty(),
            R.color.default_banner_text,
            context
        )
        binding.topBannerText.setTextColor(textColor)
        binding.topBannerIcon.setColorFilter(textColor)
    }

    fun bindText(model: TopMarketingBannerModel) {
        val text = model.text

        binding.topBannerText.text = text
    }
    // endregion
}
