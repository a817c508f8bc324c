/*
 * No-argument callback whose invoke only calls doNothing, which has an empty body.
 */
package pl.valvotra.mobile.ui.product.overview

internal object ProductViewModelImplSaveLastSeenLambda : () -> Unit {
    fun doNothing() { }
    override fun invoke() { doNothing() }
}
