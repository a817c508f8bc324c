package app.lanrevia

import logging.Log
import loglevels.LogLevel

// Runs when the sign-out after a country change fails; the user is still moved on.
internal fun onCountryChangeCleanupFailed(viewModel: LanreViaSettingsViewModel, throwable: Throwable) {
    // The failure is only logged, so navigation to checkout still happens.
    Log.d("Failed to perform cleanup on country change attempt.", throwable, LogLevel.ALL)
    viewModel.moduleNavigator.openCheckout()
}
