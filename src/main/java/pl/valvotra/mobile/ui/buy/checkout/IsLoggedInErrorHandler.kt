/*
 * A Throwable handler with an empty body, so the error is dropped silently.
 */
package pl.valvotra.mobile.ui.buy.checkout

private object IsLoggedInErrorHandler : (Throwable) -> Unit {

	override fun invoke(it: Throwable) {
	}
}
