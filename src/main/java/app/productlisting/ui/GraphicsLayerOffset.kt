/*
 * Moves a graphics layer vertically by listState.h() minus headerState.currentOffset(), so h() of
 * 120 with offset 40 gives y 80; every variant computes this.
 */
package app.productlisting.ui

import androidx.compose.runtime.t2_2

class GraphicsLayerOffset(
    private val headerState: ListState,
    private val listState: t2_2,
    private val variant: Int,
) : (o1.i0_2) -> Unit {
    override fun invoke(graphicsLayerScope: o1.i0_2) {
        when (variant) {
            0 -> graphicsLayerScope.y(listState.h() - headerState.currentOffset())
            else -> graphicsLayerScope.y(listState.h() - headerState.currentOffset())
        }
    }
}
