/*
 * Throwable callback that swallows the error, because its invoke body is empty.
 */
package pl.valvotra.mobile.ui.product.overview

internal object ProductViewModelImplSaveLastSeenErrorLambda : (Throwable) -> Unit {
    override fun invoke(error: Throwable) { }
}
