/*
 * Measures and places a range slider made of a start thumb, an end thumb and a track. Children are
 * found by layout id, and the track is measured narrower by half the combined thumb widths. Thumb
 * widths and total width are written to shared state, and both thumb fractions are set once, on
 * the first pass. Placement is then handed to ThumbPlacementLambda with offsets computed from the
 * spacing factors.
 */
package app.slider

import androidx.compose.runtime.MutableState
import app.base.MathUtils
import layout.CanvasScope
import layout.LayoutMeasureScope
import layout.LayoutPolicy
import layout.LayoutResult
import layout.MeasurableChild
import units.ConstraintMath
import units.LayoutConstraints

public class RangeSliderMeasurePolicy(
    public val startThumbWidth: MutableState<Float>,
    public val endThumbWidth: MutableState<Float>,
    public val thumbCenter: MutableState<Int>,
    public val initialized: MutableState<Boolean>,
    public val startFraction: MutableState<Float>,
    public val range: FloatInterval,
    public val endFraction: MutableState<Float>,
    public val startSpacingFactor: Float,
    public val endSpacingFactor: Float,
    public val valueRange: FloatInterval
) : LayoutPolicy {
  public override fun measure(
    measureScope: LayoutMeasureScope,
    measurables: List<MeasurableChild>,
    l: Long
  ): LayoutResult {
    // first throws if a child with this id is missing, so all three children must be present.
    val startMeasurable = measurables.first {
      androidx.compose.ui.layout.a_2.a(it) == GetDeliveryPointsContinuation.STARTTHUMB
    }
    val startThumb: CanvasScope = startMeasurable.measure(l)
    val endMeasurable = measurables.first {
      androidx.compose.ui.layout.a_2.a(it) == GetDeliveryPointsContinuation.ENDTHUMB
    }
    val endThumb: CanvasScope = endMeasurable.measure(l)
    val trackMeasurable = measurables.first {
      androidx.compose.ui.layout.a_2.a(it) == GetDeliveryPointsContinuation.TRACK
    }
    // Shrinks the horizontal constraints by half the two thumb widths, so the track leaves room
    // for the thumbs.
    val track: CanvasScope =
        trackMeasurable.measure(
            LayoutConstraints.copy(
                ConstraintMath.offset(-(startThumb.width + endThumb.width) / 2, 0, l), 0, 0, 0, 0, 11)
        )
    // With thumbs 40 and 20 wide and a track 300 wide, the width is 30 + 300 = 330.
    val width = (startThumb.width + endThumb.width) / 2 + track.width
    val height = maxOf(track.height, maxOf(startThumb.height, endThumb.height))
    startThumbWidth.value = startThumb.width.toFloat()
    endThumbWidth.value = endThumb.width.toFloat()
    thumbCenter.value = width
    // Runs only once, so later measurements do not overwrite fractions the user has changed.
    if (!initialized.value) {
      val center = thumbCenter.value.toFloat()
      val endWidth = endThumbWidth.value
      // Continuing the example, maxPx is max(330 - 10, 0) = 320 and minPx is min(20, 320) = 20, so
      // the pixel span never runs backwards.
      val maxPx = kotlin.math.max(center - endWidth / 2f, 0f)
      val minPx = kotlin.math.min(startThumbWidth.value / 2f, maxPx)
      startFraction.value = RangeSliderUtils.valueToPosition(valueRange, minPx, maxPx, range.start)
      endFraction.value = RangeSliderUtils.valueToPosition(valueRange, minPx, maxPx, range.end)
      initialized.value = true
    }
    val trackX = startThumb.width / 2
    val startX = MathUtils.roundToInt(track.width * startSpacingFactor)
    val widthDifference = (startThumbWidth.value - endThumbWidth.value) / 2
    // Adds half the width difference between the thumbs, 10 px for widths 40 and 20, so the end
    // thumb lines up despite the unequal sizes.
    val endX = MathUtils.roundToInt(track.width * endSpacingFactor + widthDifference)
    // Each child is centred vertically within the tallest child's height.
    val trackY = (height - track.height) / 2
    val startY = (height - startThumb.height) / 2
    val endY = (height - endThumb.height) / 2
    return LayoutMeasureScope.layout(measureScope, width, height, ThumbPlacementLambda(track, trackX,
        trackY, startThumb, startX, startY, endThumb, endX, endY))
  }
}
