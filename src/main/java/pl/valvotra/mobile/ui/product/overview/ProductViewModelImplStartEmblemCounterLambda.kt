/*
 * Throwable callback with an empty invoke, so any error passed in is dropped.
 */
package pl.valvotra.mobile.ui.product.overview

internal object ProductViewModelImplStartEmblemCounterLambda : (Throwable) -> Unit {
    override fun invoke(error: Throwable) { }
}
