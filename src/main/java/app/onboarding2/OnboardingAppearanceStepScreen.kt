/*
 * Renders the onboarding appearance step in two ways. The class resolves its view model through
 * Koin with the navigation args and observes it. It then passes the view model's state and call
 * function to OnboardingScreen, with finish as the exit. The top-level function of the same name
 * reads an observable state and wraps the callback in a CallbackDispatcher. It then renders
 * OnboardingScreen with fixed header content and step content built from the callback.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import app.navigation.OnboardingAppearanceStepArgs
import app.screens.NavigationScreen
import app.ui.common.ObserveViewModel
import app.ui.common.screenArgs
import app.setup.SwitchFunction
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import composablelambda.ComposableLambdas
import app.feature.home.CallbackDispatcher
import flow.ObservableState
import onboardingui.OnboardingScreen
import app.screen.base.OnboardingScreenState

/**
 * Ekran kroku onboardingu z wyborem trybu wyglądu.
 */
class OnboardingAppearanceStepScreen : NavigationScreen() {
    override val route: String = "onboarding_appearance_select"

    /**
     * Read on each Content call to build the Koin parameters for the view model.
     */
    private val args: OnboardingAppearanceStepArgs by screenArgs()

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<OnboardingAppearanceViewModel>(parameters = { parametersOf(args) })
        ObserveViewModel(viewModel, SwitchFunction(3))
        OnboardingScreen(
            state = viewModel.state,
            onCall = viewModel::call,
            onFinish = this::finish,
        )
    }

    /**
     * Always false, so this step reports no back navigation.
     */
    override fun supportsBackNavigation(): Boolean = false
}

fun OnboardingAppearanceStepScreen(screenStateFlow: ObservableState, callback: Function1<Any?, Unit>, onBackPressed: Function0<Unit>, composer0: o_2, changed: Int): Unit {
    val composer: v_2 = composer0 as v_2
    composer.Z(1599581924)
    // Each parameter owns a slot in changed: mask 6 for screenStateFlow, 48 for callback and 384
    // for onBackPressed. An empty slot is filled from composer.i with 4, 32 or 256 when the check
    // is true, and 2, 16 or 128 when it is false.
    var dirty: Int = (if ((changed and 6) == 0) (if (composer.i(screenStateFlow)) 4 else 2) else 0) or changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.i(callback)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.i(onBackPressed)) 256 else 128)
    }
    // Example: with changed = 0 and every check false, dirty is 146. Then dirty and 147 equals
    // 146, so the second argument is false.
    if (composer.O(dirty and 1, (dirty and 147) != 146)) {
        val screenState = c0_2.m(screenStateFlow, composer, dirty and 14).value as OnboardingScreenState
        // True only when the callback slot holds 32, whether that came from changed or from the
        // check above.
        val callbackChanged = (dirty and 112) == 32
        var onEvent: Any? = composer.L()
        // A new dispatcher is built and written back with i0 only when callbackChanged is true or
        // the stored value is n_2.a. Otherwise the stored dispatcher is reused.
        if (callbackChanged || onEvent === n_2.a) {
            onEvent = CallbackDispatcher(23, callback)
            composer.i0(onEvent)
        }
        val onScreenEvent = onEvent as Function1<Any?, Unit>
        val stepContent = ComposableLambdas.remember(1814728321, composer, OnboardingStepContent2(0, callback))
        // Only onBackPressed's slot from dirty (mask 896) is forwarded, combined with the fixed
        // 27648.
        OnboardingScreen(screenState, onScreenEvent, onBackPressed, OnboardingAppearanceLambdas.staticContent, stepContent, composer, (dirty and 896) or 27648)
    } else {
        composer.R()
    }
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        // The continuation captures the original changed, not dirty, together with the same three
        // arguments.
        endRestartGroup.d = GetDeliveryPointsContinuation(screenStateFlow, callback, onBackPressed, changed, 0)
    }
}
