/*
 * Error callback that takes a Throwable and discards it, since invoke is empty.
 */
package pl.valvotra.mobile.ui.product.overview

internal object ProductViewModelImplLambda2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) { }
}
