/*
 * Returns a composable lambda with a d1_2 receiver that draws WeightedCell with the captured item,
 * weight and click handler.
 */
package app.celllist

import app.callbacks.d1_2
import androidx.compose.runtime.Composable
import app.cells.WeightedCell
import app.weighted.WeightedCellItem

internal fun weightedCellContent(
    item: WeightedCellItem,
    weight: Double,
    onClick: () -> Unit
): @Composable d1_2.() -> Unit = {
    WeightedCell(
        item,
        weight,
        onClick
    )
}
