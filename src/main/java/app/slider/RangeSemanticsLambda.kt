/*
 * Fills a slider's semantics configuration. When clearSemantics is false it marks the node
 * disabled. It always adds a progress action built from the range, step count, fraction and change
 * callbacks.
 */
package app.slider

import androidx.compose.ui.semantics.SemanticsConfiguration
import semantics.LabeledAction
import semantics.SliderSemanticsActions
import semantics.SliderSemanticsProperties

public class RangeSemanticsLambda(
    public val fraction: Float,
    public val steps: Int,
    public val onValueChangeFinished: () -> Unit,
    public val onValueChange: (Float) -> Unit,
    public val range: FloatInterval,
    public val clearSemantics: Boolean
) : Function1<SemanticsConfiguration, Unit> {
  public override fun invoke(p1: SemanticsConfiguration) {
    if (!clearSemantics) {
      p1.i(SliderSemanticsProperties.disabled, Unit)
    }
    val value = GetPlacesByPostcodeContinuation(range, steps, fraction, onValueChange,
        onValueChangeFinished)
    p1.i(SliderSemanticsActions.progressAction, LabeledAction(null, value))
  }
}
