/*
 * Error callback whose empty invoke ignores any Throwable passed to it.
 */
package pl.valvotra.mobile.ui.product.overview

internal object ProductViewModelImplLoadCurrentWebStoreLambda : (Throwable) -> Unit {
    override fun invoke(error: Throwable) { }
}
