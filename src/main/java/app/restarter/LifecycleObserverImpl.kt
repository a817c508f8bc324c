/*
 * Forwards lifecycle events from an owner to one of two targets, chosen by kind. Kind 0 keeps a
 * SavedStateRestarter's started flag in step with ON_START and ON_STOP. Any other kind copies each
 * event's target state into a NavigationController and, once it has a graph, into each back stack
 * entry, which then updates itself.
 */
package app.restarter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import collections.CollectionUtils
import navigation.BackStackEntry
import navigation.NavigationController

class LifecycleObserverImpl(
    val target: Any,
    val kind: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // The cast enforces that kind and target agree: a kind-0 observer built around any
                // other object fails here with ClassCastException on its first event.
                val that = target as SavedStateRestarter
                when (event) {
                    Lifecycle.Event.ON_START -> that.started = true
                    Lifecycle.Event.ON_STOP -> that.started = false
                    else -> {}
                }
            }

            else -> {
                // Every event other than ON_START and ON_STOP is ignored for kind 0.
                val that = target as NavigationController
                that.lifecycleState = event.targetState
                // The controller's lifecycleState is recorded even without a graph, but entries
                // only receive the new host state after a graph is set.
                if (that.graph != null) {
                    (CollectionUtils.toArrayList(that.backStack) as ArrayList<BackStackEntry>).forEach {
                        it.hostLifecycleState = event.targetState
                        it.updateState()
                    }
                }
            }
        }
    }

}
