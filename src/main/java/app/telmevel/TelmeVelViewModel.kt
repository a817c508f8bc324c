/*
 * Holds the sponsored offer screen's uiState and isLoading flows and reacts to intents. LoadIntent
 * loads advertiser details through AdvertiserDetailsLoader under launchWithLoading, with failures
 * passed to handleErrors. OnServiceLinkClicked opens its link in a web view through the module
 * navigator.
 */
package app.telmevel

import advertiser.GetAdvertiserDetailsUseCase
import com.valvotra.modivoapp.feature.ads.telmeVel.TelmeVelArgs
import extensions.launchWithLoading
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.ModuleNavigator
import sponsored.TelmeVelScreenState
import viewmodel.BaseViewModel

class TelmeVelViewModel(
    internal val args: TelmeVelArgs,
    private val moduleNavigator: ModuleNavigator,
    internal val getAdvertiserDetailsUseCase: GetAdvertiserDetailsUseCase
) : BaseViewModel()
{

    val uiState = MutableStateFlow(TelmeVelScreenState())
    val isLoading = MutableStateFlow(false)

    fun handleIntent(intent: TelmeVelIntent)
    {
        when (intent)
        {
            LoadIntent             ->
            {
                // Clearing the error entity first means each load starts without the previous
                // error.
                uiState.value = uiState.value.copy(appErrorViewEntity = null)
                launchWithLoading(AdvertiserDetailsLoader(this)::load, ::handleErrors, isLoading)
            }

            is OnServiceLinkClicked ->
            {
                moduleNavigator.navigateToWebView(intent.link)
            }
        }
    }

}
