/*
 * Lets Compose keep a ScreenLifecycleObserver on a lifecycle owner while a disposable effect is
 * active. Instances have the function type that DisposableEffect expects, and invoke builds the
 * observer, adds it and returns a dispose result.
 */
package app.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.valvotra.modivoapp.android.navigation.NavigationResult

class LifecycleEffect(
    private val owner: LifecycleOwner,
    private val enabled: Boolean,
    private val onResumeAction: State<(NavigationResult?) -> Unit>,
    private val onStopAction: (() -> Unit)?,
    private val onDestroyAction: (() -> Unit)?,
    private val onPauseAction: State<() -> Unit>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = ScreenLifecycleObserver(
            enabled = enabled,
            onResumeAction = onResumeAction,
            onStopAction = onStopAction,
            onDestroyAction = onDestroyAction,
            onPauseAction = onPauseAction
        )
        owner.lifecycle.addObserver(observer)

        // The dispose block captures this exact observer, so leaving composition removes the one
        // this invoke added.
        return scope.onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
