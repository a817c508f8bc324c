/*
 * Shows a selection list of quantity options built from the current quantity, styled with the
 * current component colors, and reports the choice through onQuantitySelected.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import selection.SelectionList
import theme.LocalComponentColorsProvider

@Composable
fun QuantitySelector(
    quantity: Int,
    onQuantitySelected: (Int) -> Unit,
) {
    val colors = LocalComponentColorsProvider.current.provide()
    SelectionList {
        quantityOptions(quantity, colors, onQuantitySelected)
    }
}
