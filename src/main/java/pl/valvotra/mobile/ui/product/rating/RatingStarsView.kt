/*
 * Draws a rating as five star images, each empty, half or full. The companion holds the logic so
 * other views can reuse it with their own images, and setRating just supplies this layout's five
 * stars in order.
 */
package pl.valvotra.mobile.ui.product.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.math.roundToInt
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetRatingStarsBinding

class RatingStarsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    enum class StarFillType { EMPTY, HALF, FULL }

    private val binding: WidgetRatingStarsBinding =
        WidgetRatingStarsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRating(rating: Float) {
        with(binding) {
            applyRating(
                rating,
                listOf(starOne, starTwo, starThree, starFour, starFive)
            )
        }
    }

    companion object {
        /**
         * Star i covers halves 2i+1 and 2i+2. It is FULL once starHalves reaches 2i+2, HALF when
         * starHalves equals 2i+1, and EMPTY otherwise. With 7 halves, stars 0 to 2 are full, star
         * 3 is half and star 4 is empty.
         */
        fun fillTypeFor(starIndex: Int, starHalves: Int): StarFillType {
            val fullThreshold = starIndex * 2 + 2
            val halfThreshold = starIndex * 2 + 1
            val emptyThreshold = starIndex * 2
            return when {
                starHalves >= fullThreshold -> StarFillType.FULL
                starHalves >= halfThreshold -> StarFillType.HALF
                starHalves >= emptyThreshold -> StarFillType.EMPTY
                else -> StarFillType.EMPTY
            }
        }

        fun applyRating(rating: Float, starImages: List<ImageView>) {
            // Rating rounded to the nearest half star
            val starHalves = (rating / 0.5).roundToInt()
            starImages.forEachIndexed { index, starImage ->
                val starRes = when (fillTypeFor(index, starHalves)) {
                    StarFillType.EMPTY -> R.drawable.ic_star_empty
                    StarFillType.HALF -> R.drawable.ic_star_half
                    StarFillType.FULL -> R.drawable.ic_star_full
                }
                starImage.setImageResource(starRes)
            }
        }
    }
}
