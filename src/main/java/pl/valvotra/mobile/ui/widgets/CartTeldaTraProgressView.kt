/*
 * Draws a points progress track with labelled markers for 0, the gold threshold and the platinum
 * threshold. Two bars are sized from `userPoints` and `nextPoints`. The four counts are `@State`
 * fields, so Icepick saves and restores them across recreation. Positioning reads measured widths
 * and x positions, so the work is always posted: once at construction, once after the first global
 * layout, and after each `updatePoints`.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import pl.valvotra.domain.utils.ClubUtil
import pl.valvotra.mobile.databinding.WidgetCartTeldaTraProgressBinding
import pl.valvotra.mobile.utils.ClubViewUtil

class CartTeldaTraProgressView @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, set, defStyleAttr, defStyleRes), LifecycleObserver {

    @JvmField
    @State
    var userPoints: Int = 0

    /**
     * Defaults that label and scale the track until `updatePoints` supplies real thresholds.
     */
    @JvmField
    @State
    var goldMinPoints: Int = 5000

    @JvmField
    @State
    var platinumMinPoints: Int = 15000

    /**
     * Sizes a second bar, `fourthStepView`, using the same scale as `userPoints`.
     */
    @JvmField
    @State
    var nextPoints: Int = 0

    val binding = WidgetCartTeldaTraProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // One-shot listener that removes itself and then reschedules, because the post from the
        // constructor can run before the views have sizes.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                scheduleLayout()
            }
        })
        scheduleLayout()
    }

    private fun updateLayout() {
        // Centres each label container on its marker, so x = marker x − half the container width,
        // e.g. a marker at 300 with a 80 px container gives 260.
        binding.thirdStepContainer.x = binding.sixthStepView.x - (binding.thirdStepContainer.width / 2)
        binding.firstStepContainer.x = binding.thirdStepView.x - (binding.firstStepContainer.width / 2)
        binding.secondStepContainer.x = binding.fifthStepView.x - (binding.secondStepContainer.width / 2)

        binding.thirdStepLabel.text = "0"
        binding.firstStepLabel.text = ClubViewUtil.formatClubPoints(goldMinPoints.toString())
        binding.secondStepLabel.text = ClubViewUtil.formatClubPoints(platinumMinPoints.toString())

        val containerWidth = binding.firstStepView.width
        var progressWidth = containerWidth
        // Inset on each side of the track, e.g. a 1000 px track gives 151 px.
        val sideOffset = (containerWidth * 0.15160349854227406).toInt()

        // Places gold at the halfway point and platinum at the full end, with `sideOffset` on both
        // sides; the returned value becomes the bar width.
        val layoutScheme = ClubUtil.calculateProgressPosition(userPoints, listOf(ClubUtil.InterestPoint(1.0 / 2, goldMinPoints), ClubUtil.InterestPoint(1.0, platinumMinPoints)), containerWidth, sideOffset, sideOffset)
        binding.secondStepView.setProgressWidth(layoutScheme)

        // `progressWidth` still equals `containerWidth` here, so this uses the same scale as the
        // line above but with `nextPoints`.
        progressWidth = ClubUtil.calculateProgressPosition(nextPoints, listOf(ClubUtil.InterestPoint(1.0 / 2, goldMinPoints), ClubUtil.InterestPoint(1.0, platinumMinPoints)), progressWidth, sideOffset, sideOffset)
        binding.fourthStepView.setProgressWidth(progressWidth)
    }

    /**
     * A null argument keeps the current value, e.g. `updatePoints(1200, null, null, null)` leaves
     * gold at 5000.
     */
    fun updatePoints(userPoints: Int?, goldMinPoints: Int?, platinumMinPoints: Int?, nextPoints: Int?) {
        this.userPoints = userPoints?: this.userPoints
        this.goldMinPoints = goldMinPoints?: this.goldMinPoints
        this.platinumMinPoints = platinumMinPoints?: this.platinumMinPoints
        this.nextPoints = nextPoints?: this.nextPoints

        scheduleLayout()
    }

    fun scheduleLayout() {
        // Each call queues one more `updateLayout`, which runs after the current layout pass so
        // the widths it reads are measured.
        post { updateLayout() }
    }

    /**
     * Needs `layoutParams` to be set already; assigning it back makes the view lay out again with
     * the new width.
     */
    private fun View.setProgressWidth(width: Int) {
        val params = layoutParams
        params.width = width
        layoutParams = params
    }

    /**
     * Icepick finds the `$$Icepick` injector for this class to read the four saved counts back.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState())
    }
}
