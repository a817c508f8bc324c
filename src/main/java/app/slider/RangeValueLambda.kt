/*
 * Adapts a slider callback held in shared state. Branches 0 and 1 build a new interval that
 * replaces the start or the end while keeping the captured fraction on the other side. The last
 * branch instead reads a container width from the same state and returns a pixel offset.
 */
package app.slider

import androidx.compose.runtime.MutableState
import units.PixelOffset
import units.ScreenDensity

class RangeValueLambda(
    public val thumbFraction: Float,
    public val branch: Int,
    public val stateHolder: MutableState<Any?>
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? =
      when (branch) {
        0 -> {
          val fraction = p1 as Float
          (stateHolder.value as Function1<Any?, Any?>).invoke(FloatInterval(fraction, thumbFraction))
          Unit
        }
        1 -> {
          val it = p1 as Float
          (stateHolder.value as Function1<Any?, Any?>).invoke(FloatInterval(thumbFraction, it))
          Unit
        }
        else -> {
          p1 as ScreenDensity
          val containerWidth = (stateHolder.value as Number).toFloat()
          // For a fraction of 0.25 and a width of 200 the result is (1 - 0.25) * 200 = 150,
          // truncated to an integer.
          val thumbWidth = ((1.0f - thumbFraction) * containerWidth).toInt()
          // The high 32 bits stay zero and the low 32 bits hold the computed width.
          PixelOffset((0L shl 32) or (thumbWidth.toLong() and 0xffffffffL))
        }
      }
}
