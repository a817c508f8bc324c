/*
 * Places the measured track, start thumb and end thumb, in that order, at the positions computed
 * during measurement.
 */
package app.slider

import layout.CanvasScope
import layout.DrawScopeUtils

class ThumbPlacementLambda(
    public val track: CanvasScope,
    public val trackX: Int,
    public val trackY: Int,
    public val startThumb: CanvasScope,
    public val startX: Int,
    public val startY: Int,
    public val endThumb: CanvasScope,
    public val endX: Int,
    public val endY: Int
) : Function1<DrawScopeUtils, Unit> {
  public override fun invoke(p1: DrawScopeUtils) {
    DrawScopeUtils.place(p1, track, trackX, trackY)
    DrawScopeUtils.place(p1, startThumb, startX, startY)
    DrawScopeUtils.place(p1, endThumb, endX, endY)
  }
}
