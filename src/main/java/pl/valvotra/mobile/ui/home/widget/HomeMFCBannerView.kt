/*
 * Shows the home-screen MFC banner. bind copies the response's banner model into styled text, a
 * rounded label and an image, or hides the view when the model is null. Taps on the label or the
 * image call the same no-argument callback, so the caller receives no banner data.
 */
package pl.valvotra.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.content.mfc.HomeMFCBannerResponse
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetMfcHomeBannerBinding
import pl.valvotra.mobile.ext.setRoundedBackground
import pl.valvotra.mobile.utils.ColorUtils
import pl.valvotra.mobile.utils.PlaceholderUtils
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class HomeMFCBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val mfcBannerBinding =
        WidgetMfcHomeBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        mfcBannerResponse: HomeMFCBannerResponse,
        onClickButtonListener: () -> Unit
    ) {
        // visible() undoes a gone() left by an earlier bind with no model.
        mfcBannerResponse.homeMFCBannerModel?.let { bannerModel ->
            visible()
            mfcBannerBinding.subtitleText.setOnClickListener { onClickButtonListener.invoke() }
            mfcBannerBinding.iconImage.setOnClickListener { onClickButtonListener.invoke() }
            mfcBannerBinding.actionText.text = bannerModel.title
            mfcBannerBinding.subtitleText.text = bannerModel.buttonText
            val textColor =
                ColorUtils.parseColorOrDefault(bannerModel.textColor, R.color.default_text, context)
            // textsToBold and BoldTextAppearance mark the parts to embolden; textColor is passed
            // too, so styled and plain parts share one colour.
            val styledText = TextUtils.styleTexts(
                context,
                bannerModel.content,
                bannerModel.textsToBold,
                R.style.BoldTextAppearance,
                textColor
            )
            mfcBannerBinding.titleText.text = styledText
            mfcBannerBinding.actionText.setTextColor(textColor)
            mfcBannerBinding.titleText.setTextColor(textColor)
            // setRoundedBackground receives textColor and R.color.button_background, and the label
            // text then uses the same textColor.
            mfcBannerBinding.subtitleText.setRoundedBackground(
                textColor,
                R.color.button_background
            )
            mfcBannerBinding.subtitleText.setTextColor(textColor)
            // A failed load shows a transparent drawable rather than the placeholder.
            val placeholderDrawable = PlaceholderUtils.createPlaceholderDrawable(resources)
            val errorDrawable = PlaceholderUtils.createTransparentDrawable(resources)
            // Glide.with(this) ties the request to this view; fitCenter keeps the whole image
            // inside iconImage.
            Glide.with(this)
                .loadDrawableFromString(
                    bannerModel.image
                )
                .fitCenter()
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .into(mfcBannerBinding.iconImage)
        } ?: gone()
    }
}
