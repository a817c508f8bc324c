/*
 * Holds the args, navigator and market holder for the in-store points screen. On construction, it
 * launches LoadInstorePointsCoroutine through FlowUtils.launchSafely, which fills uiState. Errors
 * go to ActionHandler(this, 22).
 */
package app.checkout.instorepoints

import androidx.lifecycle.ViewModel
import app.checkout.navigation.CheckoutNavigator
import app.di11.ActionHandler
import app.map.ui.SwitchFunction
import app.market2.SelectedMarketHolder
import com.valvotra.modivoapp.feature.checkout.common.InstorePointsScreenArgs
import instore.InstorePointsScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import viewmodelutils.FlowUtils

class InstorePointsViewModel(
    val args: InstorePointsScreenArgs,
    val moduleNavigator: CheckoutNavigator,
    val getSelectedMarketUseCase: SelectedMarketHolder
) : ViewModel() {

    /**
     * Created by SwitchFunction(17) on first access; LoadInstorePointsCoroutine replaces its value
     * with the built list.
     */
    val uiState: Lazy<MutableStateFlow<InstorePointsScreenState>> = lazy(SwitchFunction(17))

    /**
     * Loading starts as soon as the view model is built, so args must already hold the points and
     * selected id.
     */
    init {
        FlowUtils.launchSafely(
            this,
            block = {
                LoadInstorePointsCoroutine(
                    viewModel = this@InstorePointsViewModel
                ).run()
            },
            onError = ActionHandler(this, 22)
        )
    }

}
