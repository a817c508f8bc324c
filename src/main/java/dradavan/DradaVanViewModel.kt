/*
 * A ViewModel that turns its screen args into screen state, held in a state flow beside a module
 * navigator.
 */
package dradavan

import androidx.lifecycle.ViewModel
import com.valvotra.modivoapp.feature.productlisting.common.DradaVanScreenArgs
import kotlinx.coroutines.flow.MutableStateFlow
import mapping.toScreenState
import navigation.ModuleNavigator

class DradaVanViewModel(
    args: DradaVanScreenArgs,
    private val moduleNavigator: ModuleNavigator,
) : ViewModel() {

    /**
     * The args are converted once, when the ViewModel is built, and that result is the flow's
     * first value.
     */
    private val argsState = MutableStateFlow(args.toScreenState())

}
