/*
 * Observes one-shot refresh events and reloads the whole fragment once for each unhandled event.
 * The payload's value is ignored.
 */
package pl.valvotra.mobile.ui.product.overview

import androidx.lifecycle.Observer
import pl.valvotra.mobile.ui.shared.LiveDataEvent

class RefreshEventObserver<T : Any>(private val fragment: ProductFragment) : Observer<LiveDataEvent<T>?> {
    override fun onChanged(value: LiveDataEvent<T>?) = onRefreshEvent(value)
    private fun onRefreshEvent(event: LiveDataEvent<T>?) {
        event?.getContentIfNotHandled()?.let { fragment.reloadAll() }
    }
}
