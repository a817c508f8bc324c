/*
 * Extends RangeSeekBar with its own release handling. When steps are configured and step
 * auto-bonding is on, releasing a thumb snaps it to the nearest step. Indicators, thumb scale and
 * active flags are then reset, and the listener is told of the new range and that tracking
 * stopped. Other touch actions go to the base class. The listener and enabled flag are copied from
 * the setter overrides because the release path reads them. onDrawSteps draws a marker at each
 * position from buildStepPositions, whose values are rounded to multiples of ten.
 */
package com.jaygoo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class RoundStepsRangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RangeSeekBar(context, attrs) {

    /**
     * Copy of the listener given to the base class; while null, the range and stop-tracking
     * notifications do nothing.
     */
    private var changeListener: OnRangeChangedListener? = null
    private var touchEnabled = true

    override fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        super.setOnRangeChangedListener(listener)
        changeListener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        touchEnabled = enabled
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While disabled, every event, including a null one, is reported as consumed and never
        // reaches the base class.
        if (!touchEnabled) return true
        return event?.let { handleTouchEvent(it) } ?: true
    }

    fun handleTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                onTouchUp(event)
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    /**
     * Snapping runs first so that the listener notified below already sees the snapped percent;
     * the method always returns true.
     */
    fun onTouchUp(event: MotionEvent): Boolean {
        if (hasValidStepsConfiguration() && isStepsAutoBonding()) {
            updateStepPosition(event)
        }

        resetSecondaryThumb()
        leftSB.setShowIndicatorEnable(false)
        currTouchSB.materialRestore()
        clearCurrentSeekBarTouch()
        notifyRangeChanged()
        preventParentInterception()
        notifyCurrentSeekBarChange()
        syncActiveState(false)
        return true
    }

    /**
     * Requiring at least one step also keeps the divisions by getSteps in updateStepPosition and
     * buildStepPositions away from zero.
     */
    private fun hasValidStepsConfiguration(): Boolean =
        getSteps() >= 1 && getStepsHeight() > 0 && getStepsWidth() > 0

    /**
     * With 4 steps, step is 0.25; a release at 0.6 gives 2.4, which rounds to position 2 and
     * percent 0.5, while 0.625 gives 2.5 and rounds up to 3.
     */
    fun updateStepPosition(event: MotionEvent) {
        val touchX = calculateTouchX(event)
        val progress = calculateCurrentSeekBarPercent(touchX).toDouble()
        val step = (1.0f / getSteps()).toDouble()
        val position = BigDecimal(progress / step).setScale(0, RoundingMode.HALF_UP).intValueExact()
        val seekBar = currTouchSB
        updateStepFromTouch(
            (position * step).toFloat(),
            seekBar,
            StepSlideDto(position, getSteps()),
            MinMax(getMinProgress().roundToInt(), getMaxProgress().roundToInt())
        )
    }

    fun resetSecondaryThumb() {
        // Mode 2 is the two-thumb mode; rightSB is only touched in that mode.
        if (getSeekBarMode() == RangeSeekBar.SEEKBAR_MODE_RANGE) {
            rightSB.setShowIndicatorEnable(false)
        }
    }

    fun notifyRangeChanged() {
        val changeListener = changeListener ?: return
        val state = getRangeSeekBarState()
        changeListener.onRangeChanged(
            this,
            state[0].value,
            state[1].value,
            false
        )
    }

    fun preventParentInterception() {
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    fun notifyCurrentSeekBarChange() {
        changeListener?.onStopTrackingTouch(this, currTouchSB === leftSB)
    }

    /**
     * The release path passes false, which deactivates the left thumb and, in range mode, the
     * right one; true activates only the touched thumb.
     */
    private fun syncActiveState(hasActivate: Boolean) {
        val currentSeekBar = currTouchSB
        if (hasActivate && currentSeekBar != null) {
            val active = currentSeekBar === leftSB
            leftSB.setActivate(active)
            if (getSeekBarMode() == RangeSeekBar.SEEKBAR_MODE_RANGE) {
                rightSB.setActivate(!active)
            }
            return
        }
        leftSB.setActivate(false)
        if (getSeekBarMode() == RangeSeekBar.SEEKBAR_MODE_RANGE) {
            rightSB.setActivate(false)
        }
    }

    private fun clearCurrentSeekBarTouch() {
        val seekBar = currTouchSB ?: return
        // Returns early unless the thumb scale ratio is above 1 and isScaleThumb is set; it is
        // cleared before seekBar.resetThumb() runs.
        if (seekBar.getThumbScaleRatio() <= 1 || !isScaleThumb) return
        isScaleThumb = false
        seekBar.resetThumb()
    }

    /**
     * The percent is clamped first; only an in-range percent at an inner step is recomputed from
     * the rounded step value.
     */
    fun updateStepFromTouch(
        percent: Float,
        seekBar: SeekBar,
        stepSlideDto: StepSlideDto,
        minMax: MinMax
    ) {
        val value = clampToValidPercent(percent)

        if (value.second) {
            // Steps 0 and stepNumbers keep the clamped percent, so the ends land exactly on 0 and
            // 1.
            if (stepSlideDto.stepSelected != 0 && stepSlideDto.stepSelected != stepSlideDto.stepNumbers) {
                val range = minMax.max - minMax.min
                // With min 0, max 100 and 3 steps, step 1 gives 100 / 3 = 33 by integer division,
                // rounded to 30, so the percent becomes 0.3.
                seekBar.currPercent = (roundToNearestStep(
                    range / stepSlideDto.stepNumbers * stepSlideDto.stepSelected + minMax.min
                ) - minMax.min).toFloat() / range
            } else {
                seekBar.currPercent = value.first
            }

        } else {
            seekBar.currPercent = value.first
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The track is measured before the range is applied and the thumbs are placed on the
        // track's vertical centre.
        onMeasureProgress(w, h)
        setRange(getMinProgress(), getMaxProgress(), getMinInterval())
        val centerY = (getProgressBottom() + getProgressTop()) / 2
        leftSB.onSizeChanged(getProgressLeft(), centerY)
        if (getSeekBarMode() == RangeSeekBar.SEEKBAR_MODE_RANGE) {
            rightSB.onSizeChanged(getProgressLeft(), centerY)
        }
    }

    override fun onDrawSteps(canvas: Canvas?, paint: Paint?) {
        if (!hasValidStepsConfiguration()) return
        val steps = getSteps()
        val minValue = getMinProgress().roundToInt()
        val maxValue = getMaxProgress().roundToInt()
        val stepPositions = buildStepPositions(steps, minValue, maxValue)
        val progressWidth = getProgressWidth()
        // Half the extra height of a marker over the track; a 20 px marker on a 10 px track
        // reaches 5 px above and below it.
        val stepVerticalOffset = (getStepsHeight() - getProgressHeight()) / 2f

        canvas ?: return
        paint ?: return

        // Keys run from 1 to size - 1; buildStepPositions stores key 0 and keys 1 up to the last
        // step below the full range.
        for (index in 1 until stepPositions.size) {
            val currentPercent = stepPositions[index] ?: 0f
            val previousPercent = stepPositions[index - 1] ?: 0f
            val left = getProgressLeft() + (currentPercent * progressWidth - previousPercent)
            stepDivRect.set(
                left,
                getProgressTop() - stepVerticalOffset,
                left + getStepsWidth(),
                getProgressBottom() + stepVerticalOffset
            )

            // A bitmap is drawn only when stepsBitmaps has one at this index; otherwise a rounded
            // rectangle is drawn in the steps color.
            if (stepsBitmaps.isNotEmpty() && stepsBitmaps.size > index) {
                canvas.drawBitmap(stepsBitmaps[index], null, stepDivRect, paint)
            } else {
                paint.color = getStepsColor()
                canvas.drawRoundRect(
                    stepDivRect,
                    getStepsRadius(),
                    getStepsRadius(),
                    paint
                )
            }
        }
    }

    // Key 0 maps to 0; key i + 1 holds the fraction of the range reached at step i.
    fun buildStepPositions(steps: Int, minValue: Int, maxValue: Int): Map<Int, Float> {
        val stepPositions = mutableMapOf<Int, Float>()
        for (index in 0..steps) {
            // (maxValue - minValue) / steps is integer division; for 0..100 with 4 steps the
            // values 0, 25, 50 and 75 round to 0, 20, 50 and 70, giving keys 1 to 4 the values 0,
            // 0.2, 0.5 and 0.7.
            val stepValue = roundToNearestStep(minValue + ((maxValue - minValue) / steps) * index)
            val percent = (stepValue - minValue).toFloat() / (maxValue - minValue).toFloat()
            // The first step that reaches the full range ends the map, so no marker is drawn at
            // the end of the track.
            if (percent >= 1f) {
                stepPositions[0] = 0f
                return stepPositions
            }
            stepPositions[index + 1] = percent
        }

        stepPositions[0] = 0f
        return stepPositions
    }

    /**
     * The flag is true only when the value was already within 0 to 1; out-of-range values come
     * back set to the nearer bound.
     */
    fun clampToValidPercent(value: Float): Pair<Float, Boolean> {
        return when {
            value < 0f -> 0f to false
            value > 1f -> 1f to false
            else -> value to true
        }
    }

    // Rounds to the nearest multiple of 10; a tie rounds down.
    fun roundToNearestStep(value: Int): Int {
        val floorValue = value / 10 * 10
        val ceilingValue = floorValue + 10
        return if (value - floorValue > ceilingValue - value) ceilingValue else floorValue
    }
}
