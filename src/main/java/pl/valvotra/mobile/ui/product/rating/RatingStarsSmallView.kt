/*
 * A compact five-star row that passes its star images, first to fifth, to the shared
 * RatingStarsView.applyRating. It therefore rounds and fills exactly like the full-size view.
 */
package pl.valvotra.mobile.ui.product.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import pl.valvotra.mobile.databinding.WidgetRatingStarsSmallBinding

class RatingStarsSmallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: WidgetRatingStarsSmallBinding =
        WidgetRatingStarsSmallBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRating(rating: Float) {
        with(binding) {
            RatingStarsView.applyRating(
                rating,
                listOf(starOne, starTwo, starThree, starFour, starFive)
            )
        }
    }
}
