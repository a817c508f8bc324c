package app.lanrevia

// Signs the user out after the market was changed, then leaves the screen.
internal suspend fun signOutOnCountryChange(viewModel: LanreViaSettingsViewModel) {
    // Set before signing out so taps and back presses are ignored during the call.
    viewModel.signOutInProgress.value = true
    viewModel.signOutUseCase.signOut()
    viewModel.moduleNavigator.openCheckout()
}
