/*
 * Holds the suspended state of a call to RangeSliderUtils.dragThumb: the last result, a resume
 * label and a float reference. On resume it stores the result, sets the label's sign bit and calls
 * dragThumb again with itself.
 */
package app.slider

import continuations.ContinuationBase
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

public class MeasureContinuation(
  completion: Continuation<Any?>?,
) : ContinuationBase(completion) {
  public var result: Any? = null

  public var label: Int = 0

  public var ref: Ref.FloatRef? = null

  public override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = label or Integer.MIN_VALUE
    return RangeSliderUtils.dragThumb(null, 0L, 0, this)
  }
}
