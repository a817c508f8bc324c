/*
 * A view model looks up deeplink data from its constructor args and clears the given intent's
 * data. It then either publishes the resolved destination and navigates to the deeplink, or
 * publishes a no-deeplink marker and navigates without one.
 */
package deeplink2

import android.content.Intent
import com.valvotra.modivoapp.component.appnavigator.DeeplinkLoaderArgs
import ej.BaseViewModel
import app.navigation.valvotra.AppAwareActivityNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import deeplink.DeeplinkLoaderScreenState
import sg0.LocalContext
import deeplink.destinations.DeeplinkRouter
import deeplink.destinations.NoDeeplink
import wn.GetDeeplinkUseCase

class DeeplinkLoader(
    private val args: DeeplinkLoaderArgs,
    private val moduleNavigator: AppAwareActivityNavigator,
    private val getDeeplinkUseCase: GetDeeplinkUseCase,
    private val destinationFactory: DeeplinkRouter
) : BaseViewModel() {

    /**
     * Starts from default screen state; only the resolved branch sets wasDeeplinkResolved, and
     * nothing here resets it.
     */
    private val _state = MutableStateFlow(DeeplinkLoaderScreenState())

    /**
     * Resolves the deeplink from the loader args and navigates to it.
     * When no deeplink is found, [NoDeeplink] is passed instead.
     */
    suspend fun handleDeeplink(intent: Intent?) {
        val navigator = moduleNavigator
        // The lookup reads the args, not the intent, so clearing the intent's data below cannot
        // change its result.
        val deeplinkData = getDeeplinkUseCase(args.deeplinkLoader.deeplinkData)
        // clear the intent's data
        intent?.apply {
            data = null
        }
        if (deeplinkData != null) {
            val deeplinkDestination = destinationFactory.resolve(deeplinkData)
            LocalContext.publish(deeplinkDestination)
            navigator.appNavigator.navigateToDeeplink(deeplinkData)
            _state.value = _state.value.copy(
                wasDeeplinkResolved = true
            )
        } else {
            LocalContext.publish(NoDeeplink)
            navigator.appNavigator.navigateWithoutDeeplink()
        }
    }
}
