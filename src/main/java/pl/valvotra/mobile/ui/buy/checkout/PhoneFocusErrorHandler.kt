package pl.valvotra.mobile.ui.buy.checkout

/**
 * Ignores errors raised when the phone number field loses focus.
 */
private object PhoneFocusErrorHandler : (Throwable) -> Unit {
	/**
	 * Empty on purpose, so a failing check never surfaces while the user edits.
	 */
	override fun invoke(error: Throwable) {
		// Consume error
	}
}
