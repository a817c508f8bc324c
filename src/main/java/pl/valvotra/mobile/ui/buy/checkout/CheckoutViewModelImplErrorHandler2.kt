/*
 * An error callback that discards each Throwable passed to it, doing nothing.
 */
package pl.valvotra.mobile.ui.buy.checkout

private object CheckoutViewModelImplErrorHandler2 : (Throwable) -> Unit {

	override fun invoke(it: Throwable) {
	}
}
