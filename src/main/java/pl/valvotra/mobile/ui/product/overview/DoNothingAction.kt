/*
 * Singleton no-argument callback that returns Unit and has no side effects.
 */
package pl.valvotra.mobile.ui.product.overview

object DoNothingAction : () -> Unit {
    override fun invoke() = doNothing()
    private fun doNothing() = Unit
}
