package pl.valvotra.mobile.ui.product.overview

import timber.log.Timber

/**
 * Error callback for the product model; hands the Throwable to Timber.e and does nothing else.
 */
internal object ProductViewModelImplLoadProductModelLambda : (Throwable) -> Unit {
    override fun invoke(error: Throwable) { Timber.e(error) }
}
