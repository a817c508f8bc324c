/*
 * Draws a points progress track with markers at zero, the gold threshold and the platinum
 * threshold, a fill up to the user's points and a label showing those points. The points and
 * thresholds are Icepick-saved fields; bindDataPoints updates them and schedules a redraw. Every
 * redraw is posted, and one more runs after the first global layout, because positions are read
 * from child x values and widths that are zero before layout. The fill width comes from
 * ClubUtil.calculateProgressPosition, with gold placed at half and platinum at the full track.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import icepick.Icepick
import icepick.State
import pl.valvotra.domain.model.club.ClubProfileDataPoints
import pl.valvotra.domain.utils.ClubUtil
import pl.valvotra.mobile.databinding.WidgetTeldaTraProgressBinding
import pl.valvotra.mobile.utils.ClubViewUtil

class TeldaTraProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), LifecycleObserver {

    @State
    @JvmField
    var userPoints: Int = 0
    @State
    @JvmField
    var goldMinPoints: Int = 5000
    @State
    @JvmField
    var platinumMinPoints: Int = 15000

    val binding: WidgetTeldaTraProgressBinding

    init {
        binding = WidgetTeldaTraProgressBinding.inflate(LayoutInflater.from(context), this, true)

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so only the first layout pass triggers this redraw.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                scheduleUpdate()
            }
        })
        scheduleUpdate()
    }

    fun bindDataPoints(clubProfileDataPoints: ClubProfileDataPoints) {
        userPoints = clubProfileDataPoints.userPoints
        // A null threshold keeps the current value, which starts at 5000 for gold and 15000 for
        // platinum.
        clubProfileDataPoints.goldMinPoints?.let { goldMinPoints = it }
        clubProfileDataPoints.platinumMinPoints?.let { platinumMinPoints = it }
        scheduleUpdate()
    }

    private fun scheduleUpdate() {
        post { updateProgressLayout() }
    }

    private fun updateProgressLayout() {
        binding.apply {
            // Centres each container on its step view: a view at x 300 with a container 80 px wide
            // puts the container at x 260.
            thirdStepContainer.x = fifthStepView.x - thirdStepContainer.width / 2
            firstStepContainer.x = thirdStepView.x - firstStepContainer.width / 2
            secondStepContainer.x = fourthStepView.x - secondStepContainer.width / 2

            thirdStepLabel.text = "0"
            firstStepLabel.text = ClubViewUtil.formatClubPoints(goldMinPoints.toString())
            secondStepLabel.text = ClubViewUtil.formatClubPoints(platinumMinPoints.toString())

            val wholeProgressWidth = firstStepView.width
            val userPointsAchieved = userPoints
            val clubLevels = listOf(
                ClubUtil.InterestPoint(0.5, goldMinPoints),
                ClubUtil.InterestPoint(1.0, platinumMinPoints)
            )

            // start and end padding of the progress track, as a fraction of its width
            val width = wholeProgressWidth * 0.15160349854227406
            // Truncated to whole pixels: a track 1000 px wide gives 151.6, so 151 px of padding on
            // each side.
            val paddingInPx = width.toInt()

            val progressPosition = ClubUtil.calculateProgressPosition(
                userPointsAchieved,
                clubLevels,
                wholeProgressWidth,
                paddingInPx,
                paddingInPx
            )

            secondStepView.setViewWidth(progressPosition)
            // Moves rootView so its right edge sits at the end of the fill.
            rootView.x = progressPosition.toFloat() - rootView.width
            // Zero points show an empty label rather than "0".
            fourthStepLabel.text = if (userPoints == 0) {
                ""
            } else {
                ClubViewUtil.formatClubPoints(userPoints.toString())
            }

            // Posted so the label's width reflects its new text before it is placed; its right
            // edge then lines up with rootView's left edge.
            fourthStepLabel.post { positionUserPointsLabel(progressPosition) }
        }
    }

    private fun WidgetTeldaTraProgressBinding.positionUserPointsLabel(progressPosition: Int) {
        fourthStepLabel.x = (progressPosition.toFloat() - rootView.width) - fourthStepLabel.width
    }

    private fun View.setViewWidth(width: Int) {
        // Assigning layoutParams back, rather than only changing width, makes the view request a
        // new layout.
        layoutParams = layoutParams.apply { this.width = width }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Icepick takes its own fields out of the bundle and passes the nested parent state to
        // super.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState())
    }
}
