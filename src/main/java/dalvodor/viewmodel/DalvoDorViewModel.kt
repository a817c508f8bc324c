/*
 * Holds the screen state for the dalvoDor table, built once from the screen arguments: the rows
 * are mapped to list items and kept alongside the image path.
 */
package dalvodor.viewmodel

import base.BaseViewModel
import com.valvotra.modivoapp.feature.product.dalvoDor.DalvoDorScreenArgs
import kotlinx.coroutines.flow.MutableStateFlow
import mapping.mapToListItems
import dalvodor.state.DalvoDorState

class DalvoDorViewModel constructor(
    argument: DalvoDorScreenArgs
) : BaseViewModel() {
    val state: MutableStateFlow<DalvoDorState> = MutableStateFlow(
        DalvoDorState(
            sizeTable = mapToListItems(argument.dalvoDor.rows),
            sizeTableImagePath = argument.dalvoDor.imagePath
        )
    )
}
