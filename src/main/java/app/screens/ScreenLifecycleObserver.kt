/*
 * Maps lifecycle events to the screen's callbacks, and each callback runs only while enabled is
 * false. On resume it first takes any pending result from ScreenNavigator, fetched through Koin,
 * so a result posted before returning reaches the resume action once.
 */
package app.screens

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.valvotra.modivoapp.android.navigation.NavigationResult
import org.koin.core.context.GlobalContext

internal class ScreenLifecycleObserver(
    private val enabled: Boolean,
    private val onResumeAction: State<(NavigationResult?) -> Unit>,
    private val onStopAction: (() -> Unit)?,
    private val onDestroyAction: (() -> Unit)?,
    private val onPauseAction: State<() -> Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!enabled) {
                    val navigateResult = GlobalContext
                        .get()
                        .get<ScreenNavigator>().consumeNavigationResult()
                    // Reading the State at event time runs the latest lambda rather than the one
                    // captured when the observer was built.
                    onResumeAction.value(navigateResult)
                }
            }

            Lifecycle.Event.ON_STOP -> if (!enabled) onStopAction?.invoke()

            Lifecycle.Event.ON_PAUSE -> if (!enabled) onPauseAction.value()

            Lifecycle.Event.ON_DESTROY -> if (!enabled) onDestroyAction?.invoke()
            else -> {}
        }
    }
}
