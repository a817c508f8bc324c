/*
 * Holds the saved-state data of a registry owner and ties it to the owner's lifecycle. attach()
 * must run exactly once, while the owner is still INITIALIZED. It runs the onAttach callback, then
 * registers a kind-0 LifecycleObserverImpl that sets and clears started on ON_START and ON_STOP.
 */
package app.restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.club.CartSource
import app.di.DispatchFunction
import registry.RegistryOwner

class SavedStateRestarter(
    val owner: RegistryOwner,
    val onAttach: DispatchFunction
) {

    var savedState: Bundle? = null

    val providers = CartSource(14)

    var restored = false

    val values = LinkedHashMap<Any, Any>()

    var attached = false

    /**
     * Starts true, so the restarter counts as started until the first ON_STOP arrives.
     */
    var started = true

    fun attach() {

        val lifecycle = owner.lifecycle
        // Checked first, so a second attach() after the owner has moved past INITIALIZED reports
        // this error rather than the already-attached one.
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        check(!attached) { "SavedStateRegistry was already attached." }

        // Runs before the observer is added and before attached is set, so if the callback throws,
        // no observer is registered and attach() can be retried.
        onAttach.invoke()

        lifecycle.addObserver(LifecycleObserverImpl(this, 0))

        attached = true

    }

}
