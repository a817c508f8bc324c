/*
 * Observes one-shot events carrying stylization dialog data and asks ProductViewCreator to show
 * the stylization products dialog for the fragment.
 */
package pl.valvotra.mobile.ui.product.overview

import androidx.lifecycle.Observer
import pl.valvotra.mobile.ui.shared.LiveDataEvent

class StylizationDialogDataObserver<T : Any>(private val fragment: ProductFragment) :
    Observer<LiveDataEvent<T>?> {
    override fun onChanged(value: LiveDataEvent<T>?) = onStylizationDialogData(value)

    private fun onStylizationDialogData(event: LiveDataEvent<T>?) {
        // The payload is cast without a check, so any other type throws ClassCastException; events
        // that are null or already handled show nothing.
        event?.getContentIfNotHandled()?.let { data ->
            ProductViewCreator.showStylizationProductsDialog(
                fragment,
                data as ProductViewModel.ShowStylizationProductsDialogData
            )
        }
    }
}
