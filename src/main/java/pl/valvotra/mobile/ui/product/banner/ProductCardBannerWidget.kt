/*
 * Shows a product card banner. bindModel fills up to three text views and then recolors them from
 * optional color strings in the model. A missing text hides its view. A null color leaves the
 * layout's own styling in place. Any given color string goes through
 * ColorUtils.parseColorOrDefault with a default color resource for that element. The button click
 * is wired separately through setupButtonListener, so it can be set before or after binding.
 */
package pl.valvotra.mobile.ui.product.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.garlaro.core.ui.ext.gone
import pl.valvotra.domain.model.content.productCard.ProductCardBannerModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetProductCardBannerBinding
import pl.valvotra.mobile.utils.ColorUtils

class ProductCardBannerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the banner layout becomes a child of this
     * ConstraintLayout when the widget is constructed.
     */
    private val binding = WidgetProductCardBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Texts are bound before colors. Views hidden by bindTexts still receive their colors, which
     * has no visible effect.
     */
    fun bindModel(productCardBannerModel: ProductCardBannerModel) {
        binding.bindTexts(productCardBannerModel)
        binding.applyContentBackground(productCardBannerModel.contentBackgroundColor)
        binding.applyButtonBackground(productCardBannerModel.buttonBackgroundColor)
        binding.applyContentTextColor(productCardBannerModel.contentTextColor)
        binding.applyButtonTextColor(productCardBannerModel.buttonTextColor)
    }

    // Each view whose text is missing or empty is hidden.
    private fun WidgetProductCardBannerBinding.bindTexts(productCardBannerModel: ProductCardBannerModel) {
        productCardBannerModel.headerText
            ?.takeIf { it.isNotEmpty() }
            ?.let { titleView.setText(it) }
            ?: titleView.gone()

        productCardBannerModel.descriptionText
            ?.takeIf { it.isNotEmpty() }
            ?.let { priceView.setText(it) }
            ?: priceView.gone()

        productCardBannerModel.buttonText
            ?.takeIf { it.isNotEmpty() }
            ?.let { actionButton.setText(it) }
            ?: actionButton.gone()
    }

    private fun WidgetProductCardBannerBinding.applyButtonBackground(color: String?) {
        color?.let {
            // A fresh drawable is loaded and tinted on each call. If the resource cannot be
            // loaded, the button keeps its current background.
            AppCompatResources.getDrawable(context, R.drawable.product_card_banner_button_background)?.let {
                DrawableCompat.setTint(
                    it,
                    ColorUtils.parseColorOrDefault(color, defaultColor = R.color.product_card_banner_button_default, context = context)
                )
                actionButton.background = it
            }
        }
    }

    /**
     * Colors only the button text. The title and price colors come from applyContentTextColor.
     */
    private fun WidgetProductCardBannerBinding.applyButtonTextColor(color: String?) {
        color?.let {
            actionButton.setTextColor(ColorUtils.parseColorOrDefault(it, defaultColor = R.color.product_card_banner_text_default, context = context))
        }
    }

    private fun WidgetProductCardBannerBinding.applyContentBackground(color: String?) {
        color?.let {
            container.setBackgroundColor(ColorUtils.parseColorOrDefault(it, defaultColor = R.color.product_card_banner_background_default, context = context))
        }
    }

    /**
     * One color string drives both the title and the price view, and each is parsed with the same
     * default.
     */
    private fun WidgetProductCardBannerBinding.applyContentTextColor(color: String?) {
        color?.let {
            titleView.setTextColor(ColorUtils.parseColorOrDefault(it, defaultColor = R.color.product_card_banner_text_default, context = context))
            priceView.setTextColor(ColorUtils.parseColorOrDefault(it, defaultColor = R.color.product_card_banner_text_default, context = context))
        }
    }

    /**
     * Each call replaces the button's previous click listener.
     */
    fun setupButtonListener(action: () -> Unit) {
        binding.actionButton.setOnClickListener { action() }
    }
}
