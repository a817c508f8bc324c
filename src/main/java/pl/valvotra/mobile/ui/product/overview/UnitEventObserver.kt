/*
 * Observes one-shot events and expands the fragment's bottom sheet once for each unhandled event.
 * The payload's value is ignored.
 */
package pl.valvotra.mobile.ui.product.overview

import androidx.lifecycle.Observer
import pl.valvotra.mobile.ui.shared.LiveDataEvent

class UnitEventObserver<T : Any>(private val fragment: ProductFragment) : Observer<LiveDataEvent<T>?> {
    override fun onChanged(value: LiveDataEvent<T>?) = onUnitEvent(value)
    private fun onUnitEvent(event: LiveDataEvent<T>?) {
        event?.getContentIfNotHandled()?.let { ProductViewCreator.expandBottomSheet(fragment) }
    }
}
