package pl.valvotra.mobile.ui.authenticate

/**
 * Pairs whether the address already has an account with the address it was checked for.
 */
data class EmailAvailable(val isRegistered: Boolean, val email: String)
