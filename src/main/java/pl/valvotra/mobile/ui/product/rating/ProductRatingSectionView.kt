/*
 * Shows a product's review count, its rating as a value out of 5 and as stars, and two buttons:
 * one opens all opinions, the other writes a review. bind is the entry point. It fills the texts,
 * picks one of two visibility states from the opinion count, applies the optional hide override,
 * then wires the click listeners and the stars.
 */
package pl.valvotra.mobile.ui.product.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetProductRatingSectionBinding
import pl.valvotra.mobile.ext.toScaledBigDecimal
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.product.ProductClickEventBundleManager
import pl.valvotra.mobile.ui.product.ProductClickEventBundleModel

class ProductRatingSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    val binding: WidgetProductRatingSectionBinding =
        WidgetProductRatingSectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each button goes through the analytics helper with the screen name, its own button name and
     * a lambda that builds the event bundle from the product model. A null callback means the
     * click runs no further action here.
     */
    fun WidgetProductRatingSectionBinding.setListeners(
        screenName: String,
        productClickEventBundleModel: ProductClickEventBundleModel,
        onCheckAllOpinionsClick: (() -> Unit)?,
        onAddOpinion: (() -> Unit)?
    ) {
        with(OnClickFirebaseAnalyticsManager) {
            actionButton.setOnClickListenerWithEvent(
                screenName = screenName,
                buttonName = EventValue.REVIEWS_OPEN.value,
                additionalData = { ProductClickEventBundleManager.buildBundle(productClickEventBundleModel) }
            ) {
                onCheckAllOpinionsClick?.invoke()
            }
            writeReviewButton.setOnClickListenerWithEvent(
                screenName = screenName,
                buttonName = "add_review_open",
                additionalData = { ProductClickEventBundleManager.buildBundle(productClickEventBundleModel) }
            ) {
                onAddOpinion?.invoke()
            }
        }
    }

    fun WidgetProductRatingSectionBinding.showOpinionsState() {
        actionButton.visible()
        ratingLabel.gone()
        ratingValue.visible()
        writeReviewButton.gone()
    }

    fun WidgetProductRatingSectionBinding.showNoOpinionsState() {
        actionButton.gone()
        ratingLabel.visible()
        ratingValue.gone()
        writeReviewButton.visible()
    }

    fun bind(
        screenName: String,
        productClickEventBundleModel: ProductClickEventBundleModel,
        rating: Float,
        opinionsQuantity: Int,
        forceHideCheckAllOpinionsButton: Boolean = false,
        onCheckAllOpinionsClick: (() -> Unit)? = null,
        onAddOpinion: (() -> Unit)? = null
    ) {
        with(binding) {
            reviewCount.text = context.getString(R.string.product_opinions_quantity, opinionsQuantity.toString())
            ratingValue.text = "${rating.toScaledBigDecimal(1)}/5"

            // Zero opinions shows the label and the write-review button instead of the rating
            // value and the opinions button. Any other count, negative included, takes the
            // opinions state.
            when (opinionsQuantity) {
                0 -> {
                    showNoOpinionsState()
                }
                else -> {
                    showOpinionsState()
                }
            }
            // Runs after the state switch, so it overrides showOpinionsState. The write-review
            // button keeps whatever visibility the state gave it.
            if (forceHideCheckAllOpinionsButton) {
                actionButton.gone()
            }

            setListeners(screenName, productClickEventBundleModel, onCheckAllOpinionsClick, onAddOpinion)
            ratingStars.setRating(rating)
        }
    }

    companion object
}
