/*
 * An error callback that logs each Throwable through Timber at error level, then continues without
 * rethrowing.
 */
package pl.valvotra.mobile.ui.buy.checkout

import timber.log.Timber

private object ShippingOptionErrorHandler : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		Timber.e(it)
	}
}
