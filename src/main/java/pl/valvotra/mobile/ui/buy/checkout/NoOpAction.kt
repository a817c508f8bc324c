/*
 * Callable that does nothing, for places that require a () -> Unit action.
 */
package pl.valvotra.mobile.ui.buy.checkout

internal object NoOpAction : () -> Unit {
    private fun noOp() {}

    override fun invoke() {
        noOp()
    }
}
