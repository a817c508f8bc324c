/*
 * A Throwable handler whose invoke returns at once, without logging or rethrowing.
 */
package pl.valvotra.mobile.ui.buy.checkout

/** Suppress error */
private object CheckoutViewModelImplErrorHandler4 : (Throwable) -> Unit {

	override fun invoke(it: Throwable) {
	}
}
